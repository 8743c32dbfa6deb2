// Stand-in for Compose's geometry (rounded rect, size maths) under invented names;
// sizes and offsets pack two floats' bits in one long (width or x high), corner radii likewise.
package geometry

data class RoundedBox(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    @JvmField val topLeftRadius: Long, @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long, @JvmField val bottomLeftRadius: Long,
) {
    fun width() = right - left
    fun height() = bottom - top
}

object SizeMath {
    @JvmStatic fun widthOf(size: Long) = Float.fromBits((size shr 32).toInt())
    @JvmStatic fun heightOf(size: Long) = Float.fromBits(size.toInt())
    /**
     * Takes no absolute values, unlike Compose's Size.minDimension, which compares the magnitudes
     * of width and height.
     */
    @JvmStatic fun minDimensionOf(size: Long) = minOf(widthOf(size), heightOf(size))
    @JvmStatic fun sizesEqual(first: Long, second: Long) = first == second
}
