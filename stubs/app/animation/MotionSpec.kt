// Stand-in for Compose's AnimationSpec (animation-core), type only.
package app.animation

interface MotionSpec
