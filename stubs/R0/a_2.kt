// Stand-in for Compose's Constraints (ui-unit, obfuscated name): four 16-bit bounds packed in a
// long (min width, max width, min height, max height); a the packed value.
package R0

class a_2(@JvmField val a: Long) {
    companion object {
        /**
         * Each bound is read back from 16 bits, so Int.MAX_VALUE (Compose's Constraints.Infinity)
         * does not survive, unlike real Constraints.
         */
        @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            (minWidth.toLong() shl 48) or (maxWidth.toLong() shl 32) or (minHeight.toLong() shl 16) or maxHeight.toLong()
        @JvmStatic fun j(c: Long) = ((c ushr 48) and 0xffff).toInt()
        @JvmStatic fun h(c: Long) = ((c ushr 32) and 0xffff).toInt()
        @JvmStatic fun i(c: Long) = ((c ushr 16) and 0xffff).toInt()
        @JvmStatic fun g(c: Long) = (c and 0xffff).toInt()

        /** copy with the default mask: a set bit 0-3 keeps min width, max width, min height, max height. */
        @JvmStatic fun a(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = pack(
            if (defaults and 1 != 0) j(c) else minWidth, if (defaults and 2 != 0) h(c) else maxWidth,
            if (defaults and 4 != 0) i(c) else minHeight, if (defaults and 8 != 0) g(c) else maxHeight,
        )
    }
}
