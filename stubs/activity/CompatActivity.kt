// Stand-in for AndroidX's ComponentActivity and its back dispatcher (AndroidX Activity; no
// registry here serves it): system back goes to the enabled callbacks, the last added first;
// with none, the activity finishes.
package activity

import android.app.Activity

class BackCallback(var isEnabled: Boolean, val onBack: (BackCallback) -> Any?)

class OnBackPressedDispatcher(private val fallback: () -> Unit) {
    /**
     * Callbacks are added to this list directly; unlike AndroidX, no lifecycle owner removes them.
     */
    val callbacks = ArrayList<BackCallback>()

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled } ?: return fallback()
        callback.onBack(callback)
    }
}

open class CompatActivity : Activity() {
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()
}
