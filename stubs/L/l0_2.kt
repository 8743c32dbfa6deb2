// Stand-in for Compose foundation's text minimum-size computation (obfuscated name): a measures the
// sample text (a) in the style and gives the packed size (width high, height low).
package L

object l0_2 {
    @JvmField val a: String = "H"

    @JvmStatic fun a(style: Any?, density: Any?, fontResolver: Any?, text: String, maxLines: Int): Long {
        val size = ((style as? F0.C_2)?.fontSize ?: 14) * ((density as? R0.b_2)?.density ?: 1f)
        // Estimates the size instead of laying out the text, and fontResolver is ignored. Size 14,
        // density 1, one character and one line give width 8 and height 16.
        return ((size * 0.6f * text.length).toLong() shl 32) or (size * 1.2f * maxLines).toLong()
    }
}
