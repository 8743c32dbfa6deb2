// Stand-in for Compose's FocusRequester (ui): requesting focus marks it focused.
package focus

open class FocusTarget {
    @JvmField var focused = false

    fun requestFocus() {
        focused = true
    }
}
