// Stand-in for Compose's TextUnit (ui) under an obfuscated name: a the packed value (sp in the
// high word's type, the float in the low word); c its float value.
package R0

data class k_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun sp(value: Float): Long = (1L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
        @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
