// Stand-in for a content source under an invented name (type only).
package content

open class ContentSource

/** A block of content for a row: records its node. */
class ContentBlock(val text: String) {
    fun render(scope: Any?, composer: runtime.Composer, changed: Int) = composer.emit("Content", text)
}
