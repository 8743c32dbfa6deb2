// Stand-in for Compose's FocusManager (ui) under an obfuscated name: the focus cleared.
package g0

class e_2 {
    var cleared = 0
    fun clearFocus() {
        cleared++
    }
}
