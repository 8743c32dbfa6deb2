// Stand-in for kotlin-stdlib's string functions (isBlank, take, substringAfterLast) under an obfuscated name.
package Mb

object n {
    @JvmStatic
    fun v0(text: String) = text.isBlank()

    @JvmStatic
    fun K0(count: Int, text: String) = text.take(count)

    /** substringAfterLast('.', missing): a file name's extension. */
    @JvmStatic
    fun I0(text: String, missing: String) = text.substringAfterLast('.', missing)

    /** removePrefix, null when text does not start with it */
    @JvmStatic
    fun B0(text: String, prefix: String): String? = if (text.startsWith(prefix)) text.removePrefix(prefix) else null
}
