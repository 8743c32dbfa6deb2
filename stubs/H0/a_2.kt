// Stand-in for Compose's WordIterator (ui-text): the word boundaries of a text in a locale.
package H0

class a_2(locale: java.util.Locale, text: CharSequence) {
    @JvmField val boundaries: List<Int>

    init {
        val iterator = java.text.BreakIterator.getWordInstance(locale)
        iterator.setText(text.toString())
        boundaries = generateSequence(iterator.first()) { iterator.next().takeIf { it != java.text.BreakIterator.DONE } }.toList()
    }
}
