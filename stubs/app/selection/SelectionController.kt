// Stand-in for Compose's text selection gesture handler (foundation): the presses it got.
package app.selection

class SelectionController {
    @JvmField val presses = ArrayList<Any?>()

    fun onPress(offset: Any?) = presses.add(offset)
}
