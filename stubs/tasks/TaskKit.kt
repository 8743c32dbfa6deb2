// Stand-ins for kotlinx-coroutines' job, launch and dispatchers under invented names: they hand on to the
// real ones.
package tasks

import continuation.ResumePoint
import coroutine.SuspendBlock
import dispatchers.PooledDispatcher
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine

class TaskJob(val job: CompletableJob)

object TaskBuilders {
    @JvmStatic
    fun newJob() = TaskJob(Job())

    /** Kotlin's launch: the block's frame, made for the new coroutine, runs in the scope. */
    @JvmStatic
    fun launchTask(scope: TaskScope, context: CoroutineContext?, block: SuspendBlock, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) {
            suspendCoroutine<Any?> { done ->
                block.create(this, object : ResumePoint, Continuation<Any?> by done {}).resumeWith(Result.success(Unit))
            }
        }
}

object TaskDispatchers {
    @JvmField
    val SHARED = PooledDispatcher(Dispatchers.Default)
}
