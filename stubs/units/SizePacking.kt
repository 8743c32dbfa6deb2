// Stand-in for Compose's packed size (ui): two floats' bits in one long, width high.
package units

object SizePacking {
    @JvmStatic fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
