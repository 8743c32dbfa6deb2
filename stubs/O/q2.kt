// Stand-in for material's Text under another name: the same stand-in as material.Texts.
package O

object q2 {
    @JvmStatic fun b(
        text: String, modifier: ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: S.w_2, changed: Int, changed1: Int, defaults: Int,
    ) = material.Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
