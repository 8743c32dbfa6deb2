// Stand-in for kotlin-stdlib's string functions (isBlank, take) under an obfuscated name.
package Mb

object n {
    @JvmStatic
    fun v0(text: String) = text.isBlank()

    @JvmStatic
    fun K0(count: Int, text: String) = text.take(count)

    /** removePrefix, null when text does not start with it */
    @JvmStatic
    fun B0(text: String, prefix: String): String? = if (text.startsWith(prefix)) text.removePrefix(prefix) else null
}
