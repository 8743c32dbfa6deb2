// Stand-in for Compose's TextStyle (ui-text, obfuscated name): a its span style (f family, c
// weight, d style, e synthesis) and its font size.
package F0

data class Code(@JvmField val a: Int)

data class SpanStyle(@JvmField val f: Any?, @JvmField val c: Any?, @JvmField val d: Code?, @JvmField val e: Code?)

data class C_2(@JvmField val a: SpanStyle, val fontSize: Int)
