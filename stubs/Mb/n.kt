// Stand-in for kotlin-stdlib's string functions (isBlank, take) under an obfuscated name.
package Mb

object n {
    @JvmStatic
    fun v0(text: String) = text.isBlank()

    @JvmStatic
    fun K0(count: Int, text: String) = text.take(count)
}
