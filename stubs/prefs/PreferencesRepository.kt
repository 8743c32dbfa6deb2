// Stand-in for the payment SDK's preferences repository under an invented name.
package prefs

import android.content.Context

class PreferencesRepository(val context: Context)
