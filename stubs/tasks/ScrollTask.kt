// Stand-in for a scroll animation block under an invented name: the value goes to its target.
package tasks

class ScrollTask(private val value: runtime.AnimatedValue, continuation: Any?) : concurrency.Task {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        value.value = value.target
    }
}
