// Stand-in for Compose's text layout types (ui-text), under the names the code uses: an annotated
// string, a layout's input and result, the paragraph that lays it out.
package text

data class AnnotatedText(val defaults: Int, val text: String, val spans: Any?) {
    override fun toString() = text
}

typealias RichText = AnnotatedText

data class LayoutInput(
    val text: AnnotatedText, val style: Any?, val placeholders: List<Any?>, val maxLines: Int,
    val softWrap: Boolean, val overflow: Int, val density: Any?, val layoutDirection: Any?,
    val fontResolver: Any?, val constraints: Any?,
)

data class LayoutResult(val input: LayoutInput, val paragraph: MultiLineParagraph, val size: Long)

data class MultiLineParagraph(val metrics: Any?, val constraints: Any?, val maxLines: Int, val ellipsis: Boolean)
