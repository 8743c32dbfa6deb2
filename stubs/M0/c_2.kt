// Stand-in for Compose's platform locale list (ui.text.intl) under an obfuscated name: a.m() the
// current locale list, e() its first locale, a.u the java.util.Locale.
package M0

object c_2 {
    class PlatformLocale(@JvmField val u: Any)
    class Locale(@JvmField val a: PlatformLocale)
    class LocaleList(private val locales: List<Locale>) {
        fun e() = locales.first()
    }
    class Delegate {
        /**
         * This always gives a list of one locale, java.util.Locale.getDefault(). Compose's current
         * locale list on Android holds every locale the system has set.
         */
        fun m() = LocaleList(listOf(Locale(PlatformLocale(java.util.Locale.getDefault()))))
    }

    @JvmField val a = Delegate()
}
