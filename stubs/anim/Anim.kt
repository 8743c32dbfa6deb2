// Stand-ins for Compose animation's types under invented names: a transition segment, a spec, a
// four-component vector and an animated value.
package anim

/** A spec of a finite animation, by name. */
data class FiniteSpec(val name: String)

/** A transition's segment: from one state to another. */
data class Segment(val initialState: Any?, val targetState: Any?) {
    fun matches(initial: Any?, target: Any?) = initialState == initial && targetState == target
}

data class Vector4(val v1: Float, val v2: Float, val v3: Float, val v4: Float)

class AnimatedState(val animatedValue: runtime.StateValue)
