// Stand-ins for Compose's core text field state (foundation, invented names): focus, the input
// session, the laid-out text and its coordinates, the IME action handler; and the drag handles.
package textfield

enum class DragHandle { Cursor, SelectionStart, SelectionEnd }

class FieldState(
    private val focused: Boolean,
    @JvmField val inputSession: Session?,
    private val layout: LayoutHolder?,
    @JvmField val textDelegate: TextDelegate?,
    @JvmField val coordinates: Coordinates?,
    @JvmField val onImeAction: (Any?) -> Any?,
) {
    fun hasFocus() = focused

    fun layoutResult() = layout

    class Session(private val open: Boolean, @JvmField val service: Service) {
        fun isOpen() = open
    }

    class Service {
        @JvmField val sent = ArrayList<Any?>()

        fun send(command: Any?) = sent.add(command)
    }

    class TextDelegate(@JvmField val text: Any?)

    class LayoutHolder(@JvmField val layout: TextLayout, @JvmField val innerCoordinates: Coordinates)

    /** A layout's coordinates: where its origin is in the window. */
    class Coordinates(private val x: Float, private val y: Float) {
        fun localPositionOf(source: Coordinates, position: Long): Long = geometry.PackedOffset.pack(
            geometry.PackedOffset.x(position) + source.x - x, geometry.PackedOffset.y(position) + source.y - y,
        )
    }

    /** A monospace layout of the text: lines split at '\n', each character charWidth wide. */
    class TextLayout(private val text: String, private val charWidth: Float, private val lineHeight: Float) {
        private val lineStarts = listOf(0) + text.indices.filter { text[it] == '\n' }.map { it + 1 }

        fun lineOf(offset: Int) = lineStarts.indexOfLast { it <= offset }

        fun lineStart(line: Int) = lineStarts[line]

        /**
         * The visible flag is ignored and the end always stops before the line's '\n'; Compose's
         * getLineEnd includes it when visibleEnd is false.
         */
        fun lineEnd(line: Int, visible: Boolean) = if (line + 1 < lineStarts.size) lineStarts[line + 1] - 1 else text.length

        fun xOf(offset: Int) = (offset - lineStart(lineOf(offset))) * charWidth

        fun boundsOf(offset: Int): Box {
            val left = xOf(offset)
            val top = lineOf(offset) * lineHeight
            return Box(left, top, left + charWidth, top + lineHeight)
        }
    }

    class Box(val left: Float, val top: Float, val right: Float, val bottom: Float) {
        fun center() = geometry.PackedOffset.pack((left + right) / 2, (top + bottom) / 2)
    }
}
