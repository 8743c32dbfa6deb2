// Stand-in for Compose's FocusRequester (ui): requesting focus marks it focused.
package focus

open class FocusTarget {
    @JvmField var focused = false

    fun requestFocus() {
        focused = true
    }
}

/** Tracks the focus nodes it is given. */
class FocusTracker {
    val tracked = ArrayList<ui.UiNode>()
    fun track(node: ui.UiNode) {
        tracked.add(node)
    }
}
