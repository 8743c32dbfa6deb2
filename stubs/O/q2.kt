// Stand-in for material's Text: emits a Text node with its text.
package O

object q2 {
    @JvmStatic fun b(
        text: String, modifier: ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: S.w_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit("Text", text)
}
