// Stand-in for AndroidX Core's WindowCompat (invented name): on Android 11 and later the window
// itself decides whether its content fits the system bars.
package windowing

import android.view.Window

object WindowSetup {
    /**
     * Calls the window on every API level, where WindowCompat does so only from API 30 and sets
     * system UI flags before that.
     */
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) = window.setDecorFitsSystemWindows(fits)
}
