// Stand-in for Kotlin's Continuation (coroutines) under an obfuscated name: its context, and
// resumeWith taking the boxed result (a value, or a failure made by c7.d_2.p).
package Ob

interface a_2 {
    /**
     * The context defaults to EmptyCoroutineContext here. Kotlin's Continuation leaves context
     * abstract for each implementation to supply.
     */
    val context: kotlin.coroutines.CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext
    fun resumeWith(result: Any?)
}
