// Stand-in for the Flutter embedding's platform plugin (j_2) and its system UI listener (c_2)
// under obfuscated names.
package io.flutter.plugin.platform

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import host.PlatformHost
import systemchannels.ClipboardFormat

class j_2(@JvmField val a: Any?) {
    private val host get() = a as PlatformHost

    /** Haptic feedback of a type (0 standard, 1-3 impacts, 4 selection click). */
    fun n(type: Int) {
        val constant = intArrayOf(0, 1, 3, 6, 4)[type]
        host.activity.window.decorView.performHapticFeedback(constant)
    }

    /** Shows only the given overlays (1 status bar, 2 navigation bar). */
    fun m(overlays: List<Int>) {
        var flags = 1798
        if (1 in overlays) flags = flags and (4 or 1024).inv()
        if (2 in overlays) flags = flags and (2 or 512).inv()
        host.systemUiFlags = flags
        host.updateSystemUi()
    }

    /** SystemNavigator.pop: the activity finishes. */
    fun g() = host.activity.finish()

    /** The clipboard's text, or null when it holds none. */
    fun d(format: ClipboardFormat?): CharSequence? {
        val clipboard = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return null
        if (format != null && format != ClipboardFormat.PLAIN_TEXT) return null
        return if (clip.itemCount > 0) clip.getItemAt(0).coerceToText(host.activity) else null
    }
}

/** Keeps the host's flags on the view when the system changes its visibility. */
@Suppress("DEPRECATION")
class c_2(private val host: PlatformHost, private val view: View) : View.OnSystemUiVisibilityChangeListener {
    var lastVisibility = -1
        private set

    override fun onSystemUiVisibilityChange(visibility: Int) {
        lastVisibility = visibility
    }
}
