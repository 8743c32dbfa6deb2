// Stand-in for Compose's AnimationVector (animation-core): the floats an animated value is made of.
package app.animation

data class AnimationVector(val values: List<Float>) {
    constructor(vararg values: Float) : this(values.toList())
}
