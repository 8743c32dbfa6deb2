// Stand-in for Compose's text input session handle under an invented name: the resets it had.
package input

class InputHandle {
    var resets = 0

    fun reset() {
        resets++
    }
}
