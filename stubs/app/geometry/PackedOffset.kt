// Stand-in for Compose's Offset (ui-geometry), under the name the code uses: x and y packed.
package app.geometry

data class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    }
}
