// Stand-in for kotlinx.coroutines' CoroutineScope, under the name the code uses: g() is its context.
package Ob

interface B_2 : kotlinx.coroutines.CoroutineScope {
    fun g(): kotlin.coroutines.CoroutineContext = coroutineContext
}
