// Stand-in for Compose's FiniteAnimationSpec (animation-core): vectorized with a converter.
package app.animation

interface SpecProvider : MotionSpec {
    fun convert(converter: TwoWayConverter): VectorizedFiniteSpec
}
