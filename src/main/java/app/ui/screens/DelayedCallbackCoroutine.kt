/*
 * Suspend lambda that, when step holds true, waits 1500 ms and then invokes the Function0 stored
 * in condition; when step is false it finishes at once without calling it. state records the
 * resume point: 0 on first entry and 1 after the delay suspends. create makes a fresh copy for
 * each invoke, so state always starts at 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.screens

import async.DelayUtils
import async.Timing
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.BooleanState

class DelayedCallbackCoroutine(
    val step: BooleanState,
    val condition: BooleanState,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<DelayUtils, Continuation<Unit>, Any?> {

    var state = 0

    override fun invoke(delayUtils: DelayUtils, continuation: Continuation<Unit>): Any? =
        (create(delayUtils, continuation) as DelayedCallbackCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        DelayedCallbackCoroutine(step, condition, continuation as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.getOrThrow()
                // step is read only once, on entry, so changing it during the delay does not
                // cancel the callback. The callback is read from condition after the delay, so its
                // latest value is the one that runs.
                if (step.value as Boolean) {
                    state = 1
                    if (Timing.delay(1500L, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    (condition.value as Function0<*>).invoke()
                }
            }
            1 -> {
                result.getOrThrow()
                (condition.value as Function0<*>).invoke()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
