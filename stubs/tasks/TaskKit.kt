// Stand-in for kotlinx-coroutines' launch under an invented name: it hands on to the real one.
package tasks

import continuation.ResumePoint
import coroutine.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine

object TaskBuilders {
    /** Kotlin's launch: the block's frame, made for the new coroutine, runs in the scope. */
    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, block: SuspendBlock, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) {
            suspendCoroutine<Any?> { done ->
                block.create(this, object : ResumePoint, Continuation<Any?> by done {}).resumeWith(Result.success(Unit))
            }
        }
}
