// Stand-in for Compose's Dp comparison and packed IntSize under invented names.
package units

object DpMath {
    @JvmStatic fun equalsDp(first: Float, second: Float) = first == second
}

/** Width in the high 32 bits, height in the low. */
data class PackedSize(@JvmField val packed: Long)
