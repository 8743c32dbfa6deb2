// Stand-ins for Compose's text input types (ui-text, invented names): a field's value (text,
// selection and composition packed as start and end), IME options and actions, the commands to the
// keyboard, and the keyboard controller.
package input

data class EditingValue(@JvmField val content: text.StyledText, @JvmField val selection: Long, @JvmField val composition: Long?)

data class ImeOptions(@JvmField val imeAction: Int)

data class KeyboardAction(val action: Int)

enum class KeyboardCommand { ShowKeyboard, HideKeyboard }

open class SoftwareKeyboard {
    @JvmField var shown = true

    /**
     * Only clears shown; Compose's hide asks the platform to hide the keyboard.
     */
    fun hide() {
        shown = false
    }
}
