// Stand-in for the Flutter embedding's fragment and view (FlutterFragment, FlutterView) under invented names.
package embedding

import android.content.Context
import android.os.Bundle
import android.view.PointerIcon
import android.view.View
import mouse.CursorTarget

/** The fragment's back-press callback. */
class BackCallback {
    var enabled = false
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}

class HostFragment(@JvmField val args: Bundle) {
    @JvmField
    val backCallback = BackCallback()
}

class HostView(context: Context) : View(context), CursorTarget {
    override fun setPointerIcon(icon: PointerIcon?) = super.setPointerIcon(icon)
}
