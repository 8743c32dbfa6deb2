// Stand-in for Play measurement's preferences owner under an invented name.
package storage

import android.content.SharedPreferences

fun interface PreferenceProvider {
    fun getPreferences(): SharedPreferences
}
