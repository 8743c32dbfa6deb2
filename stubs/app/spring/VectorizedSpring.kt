// Stand-in for Compose's VectorizedSpringSpec (animation-core): damping, stiffness and the visibility threshold.
package app.spring

data class VectorizedSpring(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: app.animation.AnimationVector?) : app.animation.VectorizedFiniteSpec
