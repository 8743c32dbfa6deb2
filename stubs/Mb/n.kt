// Stand-in for kotlin-stdlib's string functions (removePrefix) under an obfuscated name.
package Mb

/**
 * B0 gives null when the prefix is absent, unlike kotlin-stdlib's removePrefix, which returns the
 * text unchanged.
 */
object n {
    /** removePrefix, null when text does not start with it */
    @JvmStatic
    fun B0(text: String, prefix: String): String? = if (text.startsWith(prefix)) text.removePrefix(prefix) else null
}
