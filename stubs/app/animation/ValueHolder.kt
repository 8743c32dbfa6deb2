// Stand-in for Compose's KeyframesSpecConfig (animation-core): keyframes by time and the duration.
package app.animation

data class ValueHolder(@JvmField val keyframes: Map<Int, Any?>, @JvmField val duration: Int)
