// Stand-in for the Flutter embedding's localization plugin under an invented name.
package localization

import android.content.Context
import java.util.Locale

class LocalizationHelper(@JvmField val context: Context) {
    companion object {
        /** A language tag such as "fr-CA" or "fr_CA". */
        @JvmStatic
        fun parseLocale(tag: String): Locale = Locale.forLanguageTag(tag.replace('_', '-'))
    }
}
