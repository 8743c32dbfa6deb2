// Stand-in for Compose's CornerRadius (ui) under an obfuscated name: b its x, c its y, from the packed value.
package h0

object a_2 {
    @JvmStatic fun b(packed: Long) = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun c(packed: Long) = Float.fromBits(packed.toInt())
}
