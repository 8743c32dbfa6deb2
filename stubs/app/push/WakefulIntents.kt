// Stand-in for Firebase Messaging's WakeLockHolder under an invented name.
package app.push

import android.content.Intent

/** Tracks intents handled under a wake lock, marked by an extra. */
object WakefulIntents {
    private const val EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent"

    /** Marks the intent's work as done: it no longer carries the wakeful mark. */
    fun complete(intent: Intent) {
        // No wake lock is held or released here, unlike Firebase's holder, which releases it.
        intent.removeExtra(EXTRA_WAKEFUL_INTENT)
    }
}
