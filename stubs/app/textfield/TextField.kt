// Stand-ins for Compose's core text field (foundation, invented names): its state, the input
// session it starts, the handle mode, and the disposer of the session effect.
package app.textfield

import app.textinput.EditorValue
import app.textinput.InputService

enum class HandleMode { None, Selection, Cursor }

class InputDisposer

/** An input session: open until disposed; its commands go to the platform input. */
class InputSession(@JvmField val platformInput: InputService) {
    /**
     * Always true here, whereas Compose's session reports false once it is disposed or a newer
     * session has replaced it.
     */
    fun isOpen() = true
}

object EditorInput {
    @JvmStatic fun startInput(service: InputService, value: EditorValue, processor: EditProcessor, options: Any?, onValueChange: (Any?) -> Any?, onImeAction: Any?): InputSession {
        service.started.add(value)
        processor.u = value
        return InputSession(service)
    }
}

/** The edit processor: u is the value it holds. */
class EditProcessor(@JvmField var u: Any?)

/** A laid-out text: the character offset at a position (monospace, one line). */
class TextLayout(private val text: String, private val charWidth: Float) {
    /**
     * Ignores coerce and assumes one line of equal-width characters, unlike Compose's measured
     * layout.
     */
    fun offsetForPosition(position: Long, coerce: Boolean): Int =
        (app.geometry.PackedOffset.x(position) / charWidth + 0.5f).toInt().coerceIn(0, text.length)
}

class TextDelegate(@JvmField val text: Any?)

class EditorState(
    private val focused: Boolean,
    @JvmField val editProcessor: EditProcessor,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val onImeAction: Any?,
    private val layout: TextLayout?,
    @JvmField val textDelegate: TextDelegate,
    private val mode: HandleMode,
) {
    @JvmField var inputSession: InputSession? = null
    @JvmField val handleModeState: androidx.compose.runtime.MutableState<Any?> = S.SnapshotState(mode, S.Y_2.x)

    fun hasFocus() = focused
    fun handleMode() = mode
    fun layoutResult() = layout
}
