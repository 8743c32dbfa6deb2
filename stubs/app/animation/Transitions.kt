// Stand-ins for Compose's animation-core running state (invented names): an animation's scope
// and value, an Animatable's bounds, an infinite transition and its animations.
package app.animation

import androidx.compose.runtime.MutableState

/** A running animation's scope: its value, velocity, converter; cancel stops it. */
class AnimationScope(initial: Any?, @JvmField val typeConverter: TwoWayConverter, @JvmField var velocityVector: Any?) {
    @JvmField val valueState: MutableState<Any?> = S.SnapshotState(initial, S.Y_2.x)
    @JvmField var cancelled = false

    fun cancel() {
        cancelled = true
    }
}

/** An Animatable with bounds: its internal state's value. */
class AnimatableValue(initial: Float, @JvmField val lowerBound: Float, @JvmField val upperBound: Float) {
    class InternalState(initial: Any?) {
        @JvmField val valueState: MutableState<Any?> = S.SnapshotState(initial, S.Y_2.x)
    }

    @JvmField val internalState = InternalState(initial)

    companion object {
        @JvmStatic fun clampToBounds(animatable: AnimatableValue, value: Any?): Any? =
            (value as Float).coerceIn(animatable.lowerBound, animatable.upperBound)
    }
}

/** Where an animation's end value goes. */
class AnimationTarget {
    @JvmField val valueState: MutableState<Any?> = S.SnapshotState(null, S.Y_2.x)
}

/** An infinite transition: its start, its animations and whether any still runs. */
class TransitionState : FrameLoopOwner {
    class Animations(@JvmField val content: Array<Any?>) {
        @JvmField val size = content.size
    }

    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField var animations = Animations(emptyArray())
    @JvmField val runningState: MutableState<Any?> = S.SnapshotState(false, S.Y_2.x)
    @JvmField val refreshPending: MutableState<Any?> = S.SnapshotState(false, S.Y_2.x)
}

/** One animation of an infinite transition: a repeating tween between two floats. */
class TransitionAnimation(@JvmField val transition: TransitionState, from: Float, to: Float, durationNanos: Long) {
    /** The tween, repeated with a reverse: value and whether it is finished at a play time. */
    class Tween(private val from: Float, @JvmField val targetValue: Float, private val duration: Long) {
        /**
         * Interpolates linearly: from 0 to 10 over 100 ns, time 150 falls in the reversed cycle at
         * fraction 0.5, giving 5; Compose's tween eases with FastOutSlowInEasing by default.
         */
        fun valueAtNanos(time: Long): Any? {
            val cycle = (time / duration) % 2
            val fraction = (time % duration).toFloat() / duration
            return from + (targetValue - from) * if (cycle == 0L) fraction else 1 - fraction
        }

        fun finishedAtNanos(time: Long) = false
    }

    @JvmField val animation = Tween(from, to, durationNanos)
    @JvmField var resetNeeded = false
    @JvmField val valueState: MutableState<Any?> = S.SnapshotState(from, S.Y_2.x)
    @JvmField var finished = false
    @JvmField var playStartNanos = 0L
}
