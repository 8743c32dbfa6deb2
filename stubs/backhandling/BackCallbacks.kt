// Stand-in for AndroidX Activity's OnBackPressedDispatcher.addCallback extension (invented name);
// the last argument is its default-argument mask (owner and enabled left at their defaults).
package backhandling

import activity.BackCallback
import activity.OnBackPressedDispatcher

object BackCallbacks {
    /**
     * Ignores owner, so no lifecycle ever removes the callback, unlike AndroidX.
     */
    fun addCallback(dispatcher: OnBackPressedDispatcher, owner: Any?, onBack: (Any?) -> Any?, defaults: Int): BackCallback =
        BackCallback(true, onBack).also { dispatcher.callbacks.add(it) }
}
