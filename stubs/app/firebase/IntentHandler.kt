// Stand-in for a Firebase plugin's intent handler, under an invented name.
package app.firebase

import android.content.Intent

/** Handles an intent the app was given. */
interface IntentHandler {
    fun handleIntent(intent: Intent)
}
