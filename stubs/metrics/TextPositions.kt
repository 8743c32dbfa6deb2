// Stand-in for Compose's text selection helper (foundation): a selection edge's x on its line.
package metrics

object TextPositions {
    @JvmStatic fun horizontalPosition(layout: textfield.FieldState.TextLayout, offset: Int, isStart: Boolean, reversed: Boolean) = layout.xOf(offset)
}

/** An alignment line, by name. */
data class LineKey(val name: String)
