// Stand-in for Kotlin's coerceIn, under the name the code uses.
package math

object Clamp {
    @JvmStatic fun clamp(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}
