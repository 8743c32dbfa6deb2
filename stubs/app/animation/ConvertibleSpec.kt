// Stand-in for Compose's DurationBasedAnimationSpec (animation-core).
package app.animation

interface ConvertibleSpec : SpecProvider {
    override fun convert(converter: TwoWayConverter): VectorizedDurationSpec
}
