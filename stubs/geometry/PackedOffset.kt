// Stand-in for Compose's Offset (ui-geometry): x and y packed as float bits in one long.
package geometry

data class PackedOffset(@JvmField val packed: Long) {
    /**
     * Prints the full floats, where Compose's Offset rounds each coordinate to one decimal.
     */
    override fun toString() = if (packed == UNSPECIFIED) "Offset.Unspecified" else "Offset(${x(packed)}, ${y(packed)})"

    companion object {
        @JvmField val ZERO = pack(0f, 0f)
        @JvmField val zero = PackedOffset(0L)
        @JvmField val UNSPECIFIED = pack(Float.NaN, Float.NaN)

        @JvmStatic fun pack(x: Float, y: Float) = com.google.crypto.tink.shaded.protobuf.d_2.b(x, y)
        @JvmStatic fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun y(packed: Long) = Float.fromBits(packed.toInt())
    }
}
