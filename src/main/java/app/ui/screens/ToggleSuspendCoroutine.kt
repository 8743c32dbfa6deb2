/*
 * Suspend lambda that moves the ScrollState to item step, animating when animated is true and
 * jumping directly otherwise. state records which branch suspended: 1 for the animated scroll and
 * 2 for the direct one. On resume, either value just rethrows any failure and completes. create
 * builds a fresh copy for each invoke, so every run starts at state 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.screens

import async.DelayUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import ui.scroll.ScrollState

class ToggleSuspendCoroutine(
    val animated: Boolean,
    val controller: ScrollState,
    val step: Int,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<DelayUtils, Continuation<Unit>, Any?> {

    var state = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        ToggleSuspendCoroutine(animated, controller, step, continuation as Continuation<Any?>)

    override fun invoke(scope: DelayUtils, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as ToggleSuspendCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val index = step
        when (state) {
            0 -> {
                result.getOrThrow()
                if (animated) {
                    state = 1
                    // Each scroll call is wrapped in a suspend block started with this coroutine
                    // as its continuation, so a suspended scroll later resumes invokeSuspend in
                    // the state set just before.
                    if (suspend { ScrollState.animateToItem(controller, index) }
                            .startCoroutineUninterceptedOrReturn(this) === coroutineSuspended
                    ) {
                        return coroutineSuspended
                    }
                } else {
                    state = 2
                    if (suspend { ScrollState.scrollToItem(controller, index) }
                            .startCoroutineUninterceptedOrReturn(this) === coroutineSuspended
                    ) {
                        return coroutineSuspended
                    }
                }
            }
            1, 2 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
