// Stand-in for kotlinx.coroutines' CoroutineScope, under the name the code uses: context() is its
// context.
package app.coroutines

interface TaskScope : kotlinx.coroutines.CoroutineScope {
    fun context(): kotlin.coroutines.CoroutineContext = coroutineContext
}
