// Stand-ins for Compose's text input (ui-text, invented names): a field's value, IME options, the
// platform input service and its commands, the offset mapping between shown and original text.
package app.textinput

data class EditorValue(val text: String, val selection: Long)

data class ImeConfig(val imeAction: Int)

enum class KeyboardCommand { ShowKeyboard, HideKeyboard }

/** The platform's input service: the sessions started, the commands sent. */
class InputService {
    @JvmField val started = ArrayList<Any?>()
    @JvmField val sent = ArrayList<Any?>()

    fun send(command: Any?) = sent.add(command)
}

fun interface OffsetMapper {
    fun toOriginal(offset: Int): Int
}
