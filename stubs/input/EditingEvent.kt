// Stand-in for the Flutter text input plugin's input target (its type and client id) under an invented name.
package input

data class EditingEvent(@JvmField val type: Int, @JvmField val id: Int)
