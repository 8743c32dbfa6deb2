// Stand-ins for Compose's Animatable and its specs (animation, invented names): the value moves
// to its target at once (nothing is drawn, so no frames run).
package animation

import runtime.MutableValue

class AnimationState(initial: Any?) {
    val current = MutableValue(initial)
}

class Animator(initial: Any?, val spec: Any?, val visibilityThreshold: Any?, defaults: Int) {
    val state = AnimationState(initial)
    fun animateTo(target: Any?) = state.current.setValue(target)
}

fun interface Callback {
    fun invoke(value: Any?)
}

fun interface Producer {
    fun produce(): Any?
}

object Easings {
    val PRIMARY: Any = "FastOutSlowIn"
    val SECONDARY: Any = "LinearOutSlowIn"
}

/** Reads an animation's current value (2: the magnifier's centre). */
class Reader(val kind: Int, val state: AnimationState) {
    fun read(): Any? = state.current.getValue()
}
