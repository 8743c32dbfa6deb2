// Stand-in for Compose's TextStyle (ui-text, obfuscated name): a its span style (f family, c
// weight, d style, e synthesis), its font size, colour and font weight; a(...) copies it with a
// colour and a weight.
package F0

data class Code(@JvmField val a: Int)

data class SpanStyle(@JvmField val f: Any?, @JvmField val c: Any?, @JvmField val d: Code?, @JvmField val e: Code?)

data class C_2(@JvmField val a: SpanStyle = SpanStyle(null, null, null, null), val fontSize: Int = 0, val color: Long = 0L, val fontWeight: Any? = null) {
    companion object {
        /**
         * Ignores all but colour and weight, whereas TextStyle's copy applies every argument
         * given.
         */
        @JvmStatic fun a(style: C_2, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, decoration: Any?,
            lineHeight: Long, a: Any?, b: Any?, defaults: Int) = style.copy(color = if (defaults and 1 != 0) style.color else color,
            fontWeight = if (defaults and 8 != 0) style.fontWeight else fontWeight)
    }
}
