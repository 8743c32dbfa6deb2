// Stand-in for the Flutter embedding's platform plugin host (the activity side of PlatformPlugin)
// under an invented name: it applies the system UI flags and overlay colours to the activity's window.
package host

import android.app.Activity

class PlatformHost(@JvmField val activity: Activity, @JvmField val fragment: Any?) {
    @JvmField
    var systemUiFlags = 0

    @Suppress("DEPRECATION")
    fun updateSystemUi() {
        activity.window.decorView.systemUiVisibility = systemUiFlags
    }

    /**
     * Applies only the two bar colours; Flutter's plugin also sets icon brightness and divider
     * colour.
     */
    fun setOverlayStyle(style: Map<String, Int>) {
        style["statusBarColor"]?.let { activity.window.statusBarColor = it }
        style["systemNavigationBarColor"]?.let { activity.window.navigationBarColor = it }
    }
}
