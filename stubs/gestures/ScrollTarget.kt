// Stand-in for Compose's scrollable state under an invented name: its position.
package gestures

class ScrollTarget {
    var value = 0f

    /**
     * Sets any position at once, without Compose's clamping to the scroll range or suspending.
     */
    fun scrollTo(position: Float) {
        value = position
    }
}
