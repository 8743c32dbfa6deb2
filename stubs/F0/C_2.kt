// Stand-in for Compose's TextStyle (ui-text) under an obfuscated name: a copy with a colour and a
// font weight.
package F0

data class C_2(val color: Long = 0L, val fontWeight: Any? = null) {
    companion object {
        @JvmStatic fun a(style: C_2, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, decoration: Any?,
            lineHeight: Long, a: Any?, b: Any?, defaults: Int) = style.copy(color = if (defaults and 1 != 0) style.color else color,
            fontWeight = if (defaults and 8 != 0) style.fontWeight else fontWeight)
    }
}
