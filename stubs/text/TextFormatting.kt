// Stand-in for kotlin-stdlib's trimIndent under an invented name.
package text

object TextFormatting {
    @JvmStatic
    fun trimIndentation(text: String) = text.trimIndent()
}
