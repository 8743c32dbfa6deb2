// Stand-in for Compose's text field value under an invented name.
package textfield

data class InputState(val text: String)
