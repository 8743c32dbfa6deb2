/*
 * Animates owner toward expected with the motion spec held in valueState, then passes owner's
 * current value to the optional callback in callbackState. It is a coroutine state machine in
 * which label 0 is the first run and label 1 is the resume after the animation suspended. If the
 * target already equals expected, it returns at once and never calls the callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.animation

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendCollector(
    @JvmField val expected: Any?,
    @JvmField val owner: AnimatedValue,
    @JvmField val valueState: MutableState<*>,
    @JvmField val callbackState: MutableState<*>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendCollector).invokeSuspend(Result.success(Unit))

    /**
     * Each start gets a fresh copy, so label begins at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendCollector(expected, owner, valueState, callbackState, completion) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val owner = owner
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed animation rethrows here, so the callback is skipped.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val value = owner.targetState.value
            if (expected == value) {
                return Unit
            }
            val spec = valueState.value as MotionSpec
            // Set before the call, so that a resume after suspension takes the label-1 path to the
            // callback.
            label = 1
            if (AnimatedValue.animateToWithDefaults(this.owner, expected, spec, null, this, 12) === suspended) {
                return suspended
            }
        }
        (callbackState.value as ((Any?) -> Any?)?)?.invoke(owner.currentValue())
        return Unit
    }
}
