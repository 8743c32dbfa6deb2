// Stand-ins for Compose material's Text (another name of Texts), colours and a merged popup-content
// lambda (invented names).
package material

import runtime.Composer

class ColorSet(val primary: Long)

/** Text under the other name that the code calls it by. */
typealias TextComposable = Texts

/** A popup's content (kind 3): shown only while its state is visible. */
class StateLambda(val state: runtime.WritableState, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        if (state.value == true) (composer as Composer).emit("PopupContent") else Unit
}
