/*
 * Holds left, top and right insets that apply() copies onto the view's padding.
 */
package sheet

import android.view.View

/** The system insets a sheet keeps clear of: apply() pads the view by them, keeping its bottom padding. */
class InsetsState(val view: View) {
    /**
     * All insets start at 0, so calling apply() before they are set clears the left, top and right
     * padding.
     */
    @JvmField var insetLeft = 0
    @JvmField var insetTop = 0
    @JvmField var insetRight = 0

    fun apply() = view.setPadding(insetLeft, insetTop, insetRight, view.paddingBottom)
}
