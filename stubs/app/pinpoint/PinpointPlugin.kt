// Stand-in for Amplify's Pinpoint Flutter plugin under an invented name.
package app.pinpoint

import android.content.Context
import android.content.SharedPreferences

/** The application context while attached, and the preferences it opened. */
class PinpointPlugin {
    var context: Context? = null
    var preferences: SharedPreferences? = null
}
