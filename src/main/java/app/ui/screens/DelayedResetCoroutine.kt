/*
 * Suspend lambda that waits 250 ms and then sets the FloatState to 0. step tracks the resume
 * point: 0 before the delay and 1 after it suspends. Both paths reach the single reset at the end,
 * so the reset runs whether or not the delay actually suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.screens

import async.DelayUtils
import async.Timing
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FloatState

class DelayedResetCoroutine(
    val state: FloatState,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<DelayUtils, Continuation<Unit>, Any?> {

    var step = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        DelayedResetCoroutine(state, continuation as Continuation<Any?>)

    override fun invoke(scope: DelayUtils, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as DelayedResetCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                result.getOrThrow()
                step = 1
                if (Timing.delay(250L, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // If the delay resumes with a failure, getOrThrow rethrows and the value is not reset.
        state.setFloatValue(0f)
        return Unit
    }
}
