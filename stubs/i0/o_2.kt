// Stand-in for Compose's Color (ui) under an obfuscated name: a packed ARGB (as Long here); l is
// Unspecified, b Black, f White, d Gray; b(alpha, color) is color.copy(alpha).
package i0

data class o_2(@JvmField val a: Long) {
    companion object {
        @JvmField val l = 0x10L
        @JvmField val b = 0xFF000000L
        @JvmField val f = 0xFFFFFFFFL
        @JvmField val d = 0xFF888888L

        /**
         * Truncates alpha times 255 without clamping, where Compose's copy rounds and clamps it.
         */
        @JvmStatic fun b(alpha: Float, color: Long): Long = (color and 0xFFFFFFL) or ((alpha * 255).toLong() shl 24)
    }
}
