// Stand-in for Compose's spring animation spec (spring$default) under an invented name.
package specs

data class SpringSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?) : shared.FiniteSpec

object SpringFactory {
    /** Mask bit 1 keeps the default damping ratio 1, 2 the default stiffness 1500, 4 no threshold. */
    @JvmStatic
    fun spring(dampingRatio: Float, visibilityThreshold: Any?, mask: Int) =
        SpringSpec(if (mask and 1 != 0) 1f else dampingRatio, 1500f, if (mask and 4 != 0) null else visibilityThreshold)
}
