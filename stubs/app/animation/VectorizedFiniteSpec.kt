// Stand-in for Compose's VectorizedFiniteAnimationSpec (animation-core), type only.
package app.animation

interface VectorizedFiniteSpec
