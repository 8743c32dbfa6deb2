// Stand-in for Compose's VectorizedKeyframesSpec (animation-core): keyframes by time as (vector, easing).
package app.keyframes

class VectorizedKeyframes(@JvmField val delayMillis: Int) : app.animation.VectorizedDurationSpec {
    @JvmField var keyframes: Map<Int, Pair<Any?, Any?>> = emptyMap()
    @JvmField var durationMillis: Int = 0

    override fun toString() = "VectorizedKeyframes(keyframes=$keyframes, durationMillis=$durationMillis)"
}
