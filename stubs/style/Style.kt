// Stand-ins for Compose's SpanStyle and TextStyle (ui-text, invented names).
package style

data class FontStyle(val value: Int)
data class FontSynthesis(val value: Int)

class SpanAttributes(val fontFamily: Any?, val fontWeight: font.Weight?, val fontStyle: FontStyle?, val fontSynthesis: FontSynthesis?)

data class TextAppearance(val fontSize: Long, val alignment: Any?) {
    /**
     * Unlike Compose's TextStyle.copy, copy here ignores every argument but alignment.
     */
    companion object {
        /** TextStyle.copy with its default mask: the alignment is taken when bit 15 is clear. */
        fun copy(style: TextAppearance, color: Long, fontSize: Long, weight: Any?, fontStyle: Any?, spacing: Long,
                 alignment: Any?, lineHeight: Long, indent: Any?, direction: Any?, defaults: Int) =
            style.copy(alignment = if (defaults and (1 shl 15) == 0) alignment else style.alignment)
    }
}
