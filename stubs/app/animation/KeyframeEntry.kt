// Stand-in for Compose's KeyframeEntity (animation-core): a keyframe's value and easing.
package app.animation

data class KeyframeEntry(@JvmField val value: Any?, @JvmField val easing: Any?)
