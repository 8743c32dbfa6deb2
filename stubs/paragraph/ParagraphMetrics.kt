// Stand-in for Compose's paragraph intrinsics (ui-text, invented name): what a paragraph is
// measured from.
package paragraph

data class ParagraphMetrics(val text: Any?, val style: Any?, val placeholders: List<Any?>, val density: Any?, val fontResolver: Any?)
