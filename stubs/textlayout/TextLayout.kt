// Stand-in for Compose's text layout cache (foundation, invented names): the last layout's inputs
// and result.
package textlayout

import text.LayoutResult

class LayoutState {
    var layoutResult: LayoutResult? = null
    var layoutDirection: Any? = null
    var density: Any? = null
    var text: String = ""
    var paragraph: Any? = null
    var intrinsics: Any? = null
    var constraints = unit.Constraints(0, Int.MAX_VALUE, 0, Int.MAX_VALUE)
    var style: Any? = null
    var maxLines: Int = Int.MAX_VALUE
    var softWrap: Boolean = true
    var overflow: Int = 1
    var fontResolver: Any? = null
    var layoutSize: Long = 0
}

open class TextLayoutProvider(val state: LayoutState = LayoutState()) {
    fun layoutState() = state
}

typealias TextLayoutHolder = TextLayoutProvider

/** A text's alignment (Compose's TextAlign) and a field's options (its label). */
data class TextAlignment(val value: Int)

data class TextOptions(val label: String)
