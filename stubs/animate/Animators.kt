// Stand-in for Compose's Animatable(Float) factory (animation, invented name).
package animate

import animation.Animator

object Animators {
    fun create(initial: Float) = Animator(initial, null, 0.01f, 0)
}
