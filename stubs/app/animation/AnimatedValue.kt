// Stand-in for Compose's Animatable (animation-core): its target and current value. Nothing is
// drawn, so animating to a target takes no frames: the value is there at once.
package app.animation

import kotlin.coroutines.Continuation

open class AnimatedValue(initial: Any?) {
    @JvmField val targetState: androidx.compose.runtime.MutableState<Any?> = S.SnapshotState(initial, S.Y_2.x)
    private var current: Any? = initial

    fun currentValue(): Any? = current

    companion object {
        /** animateTo with the default velocity and end listener: ends at the target. */
        @JvmStatic
        fun animateToWithDefaults(owner: AnimatedValue, target: Any?, spec: MotionSpec?, velocity: Any?, completion: Continuation<*>, mask: Int): Any? {
            // Returns Unit at once without suspending; Compose's animateTo suspends across frames
            // and returns an AnimationResult.
            owner.targetState.value = target
            owner.current = target
            return Unit
        }
    }
}
