// Stand-in for kotlin-stdlib's string functions (substringAfterLast, removePrefix) under an obfuscated name.
package Mb

object n {
    /** substringAfterLast('.', missing): a file name's extension. */
    @JvmStatic
    fun I0(text: String, missing: String) = text.substringAfterLast('.', missing)

    /** removePrefix, null when text does not start with it */
    @JvmStatic
    fun B0(text: String, prefix: String): String? = if (text.startsWith(prefix)) text.removePrefix(prefix) else null
}
