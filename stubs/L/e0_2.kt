// Stand-in for Compose's text selection helpers under an obfuscated name: the character boundary
// after (q) or before (s) an offset.
package L

import java.text.BreakIterator

object e0_2 {
    @JvmStatic fun q(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.following(offset).let { if (it == BreakIterator.DONE) text.length else it }

    @JvmStatic fun s(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.preceding(offset).let { if (it == BreakIterator.DONE) 0 else it }
}
