// Stand-in for a merged button-label block (payment SDK, invented name): emits the label's Text.
package texts

class TextBlock(val label: String, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as runtime.Composer).emit("Text", label)
}
