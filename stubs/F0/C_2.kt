// Stand-in for Compose's TextStyle (ui-text, obfuscated name): a its span style (f family, c
// weight, d style, e synthesis) and its font size.
package F0

data class Code(@JvmField val a: Int)

data class SpanStyle(@JvmField val f: Any?, @JvmField val c: Any?, @JvmField val d: Code?, @JvmField val e: Code?)

data class C_2(@JvmField val a: SpanStyle, val fontSize: Int) {
    companion object {
        /** copy(color, ..., textAlign): the style with the colour given. */
        @JvmStatic fun a(style: C_2, color: Long, fontSize: Long, weight: Any?, fontStyle: Any?, spacing: Long, align: Q0.l_2?, lineHeight: Long,
            a: Any?, b: Any?, mask: Int) = style.copy(a = style.a.copy(c = color))
    }
}
