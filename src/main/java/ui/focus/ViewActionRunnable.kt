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
    /**
     * Kinds 0 and 1 show the soft keyboard, kind 2 scrolls the view's rect on screen, and any
     * other kind requests focus first.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                val systemService = this.view.getContext().getSystemService("input_method")
                (systemService as InputMethodManager).showSoftInput(this.view, 0)
            }

            1 -> {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, where kind 0 passes no flags.
                b_2.b(this.view.getContext(), InputMethodManager::class.java).showSoftInput(this.view, 1)
            }

            2 -> {
                val detailsView = this.view
                val rect = Rect(0, 0, detailsView.getWidth(), detailsView.getHeight())
                detailsView.getDrawingRect(rect)
                detailsView.requestRectangleOnScreen(rect, false)
            }

            else -> {
                val focusView = this.view
                // The keyboard is shown only when focus is granted, and a null service is skipped.
                if (focusView.requestFocus()) {
                    val systemService = focusView.getContext().getSystemService("input_method")
                    val inputMethodManager = systemService as InputMethodManager?
                    inputMethodManager?.showSoftInput(focusView, 1)
                }
            }
        }
    }
}
