// Stand-in for Compose's lazy list item info and item provider under invented names; the
// provider's source, and a scroll position (first visible index and offset, or past the end).
package lazylist

data class ItemInfo(@JvmField val index: Int)

class ItemProvider(private val keys: List<Any?>) {
    fun itemCount() = keys.size
    fun getKey(index: Int) = keys[index]
}

fun interface ItemProviderSource : () -> Any?

class ListScrollState(@JvmField val position: Position) {
    class Position(private val index: Int, private val offset: Int, private val pastEnd: Boolean) {
        fun isPastEnd() = pastEnd
        fun index() = index
        fun offset() = offset
    }
}
