/*
 * Runs one view action, chosen by kind. Kinds 0 and 1 show the soft keyboard with different flags.
 * Kind 2 asks for the view's drawing area to be shown on screen. Any other kind requests focus and
 * shows the keyboard only if focus was granted.
 */
package ui.focus

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import g1.b_2

/** Runs one of several focus / soft keyboard actions on [view], selected by [kind]. */
class ViewActionRunnable(
    val view: View,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                (this.view.getContext().getSystemService("input_method") as InputMethodManager).showSoftInput(this.view, 0)
            }

            1 -> {
                // SHOW_IMPLICIT, where kind 0 passes no flags.
                b_2.b(this.view.getContext(), InputMethodManager::class.java).showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT)
            }

            2 -> {
                val rect = Rect(0, 0, this.view.getWidth(), this.view.getHeight())
                // getDrawingRect overwrites the rect built above, so only the view's own drawing
                // bounds, including its scroll offset, reach requestRectangleOnScreen.
                this.view.getDrawingRect(rect)
                this.view.requestRectangleOnScreen(rect, false)
            }

            else -> {
                if (this.view.requestFocus()) {
                    val inputMethodManager = this.view.getContext().getSystemService("input_method") as InputMethodManager?
                    inputMethodManager?.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
