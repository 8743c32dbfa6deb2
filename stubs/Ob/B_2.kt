// Stand-in for kotlinx.coroutines' CoroutineScope, under the name the code uses: g() is its context.
package Ob

interface B_2 : app.coroutines.TaskScope {
    fun g(): kotlin.coroutines.CoroutineContext = coroutineContext
}
