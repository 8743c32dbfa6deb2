// Stand-ins for kotlinx-coroutines' scope, job, launch and dispatchers under invented names: they hand on to the
// real ones.
package tasks

import dispatchers.PooledDispatcher
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface TaskScope : CoroutineScope

class TaskJob(val job: CompletableJob)

object TaskBuilders {
    @JvmStatic
    fun newJob() = TaskJob(Job())

    /** Kotlin's launch: the block (a suspend CoroutineScope.() -> Unit) starts in the scope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchTask(scope: TaskScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

object TaskDispatchers {
    @JvmField
    val SHARED = PooledDispatcher(Dispatchers.Default)
}
