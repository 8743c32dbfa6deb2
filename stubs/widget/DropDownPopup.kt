// Stand-in for AppCompat's ListPopupWindow: its PopupWindow shown below an anchor view.
package widget

import android.view.View
import android.widget.PopupWindow

open class DropDownPopup(@JvmField val anchor: View) {
    @JvmField val popupWindow = PopupWindow(View(anchor.context), 100, 100)

    open fun show() = popupWindow.showAsDropDown(anchor)

    open fun dismiss() = popupWindow.dismiss()
}
