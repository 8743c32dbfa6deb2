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
}
