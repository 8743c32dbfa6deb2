/*
 * The top screen is at the end of the deque, and the root is never popped: with one screen left,
 * or none, back calls onClose; a top screen that is not Closeable is simply dropped.
 */
package app.paymentsheet.ui

import java.io.Closeable

/**
 * The sheet's screens as its activity holds them: back leaves the top screen, closing it, and on
 * the last one closes the sheet.
 */
class PrimaryButtonState(private val onClose: () -> Unit) {
    val screens = ArrayDeque<Any>()

    fun handleBack() {
        if (screens.size > 1) {
            (screens.removeLast() as? Closeable)?.close()
        } else {
            onClose()
        }
    }
}
