// Stand-in for Compose's FocusRequester (ui): requesting focus marks it.
package app.focus

open class FocusTarget {
    @JvmField var requested = false

    fun requestFocus() {
        requested = true
    }
}
