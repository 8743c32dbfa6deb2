// Stand-ins for Compose material's Text, colours and a merged popup-content lambda (invented names).
package material

import runtime.Composer

class ColorSet(val primary: Long)

object TextComposable {
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit("Text", if (color != 0L) "$text #${java.lang.Long.toHexString(color)}" else text)
}

/** A popup's content (kind 3): shown only while its state is visible. */
class StateLambda(val state: runtime.WritableState, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        if (state.value == true) (composer as Composer).emit("PopupContent") else Unit
}
