// Stand-in for Compose's vectorized snap/delay spec (animation-core): its delay in milliseconds.
package app.animation

data class VectorizedDelaySpec(val delayMillis: Int, val flag: Boolean) : VectorizedDurationSpec
