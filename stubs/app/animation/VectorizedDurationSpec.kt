// Stand-in for Compose's VectorizedDurationBasedAnimationSpec (animation-core), type only.
package app.animation

interface VectorizedDurationSpec : VectorizedFiniteSpec
