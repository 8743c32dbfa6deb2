// Stand-in for Kotlin's ContinuationImpl, under the name the code uses: resuming runs runStep
// with the value (a failure as its Throwable) and hands a finished result to the completion.
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ResumableFrame(@JvmField val completion: Continuation<Any?>?) : continuation.ResumePoint {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun runStep(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // Gets the value or a bare Throwable, while Kotlin's invokeSuspend receives the boxed
            // Result.
            runStep(result.getOrElse { it })
        } catch (e: Throwable) {
            return completion?.resumeWith(Result.failure(e)) ?: throw e
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}
