// Stand-in for Compose's AbstractTextSegmentIterator (ui, accessibility): the text it walks and the
// [start, end] pair of a segment.
package segments

abstract class TextSegmentIterator {
    private var text: String = ""

    fun initialize(text: String) {
        this.text = text
    }

    fun text(): String = text

    /**
     * Always a new pair; Compose's getRange gives null for a negative or empty range.
     */
    fun range(start: Int, end: Int): IntArray = intArrayOf(start, end)

    abstract fun following(start: Int): IntArray?

    abstract fun preceding(end: Int): IntArray?
}
