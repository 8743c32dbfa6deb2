// Stand-ins for Compose's lazy list (foundation, invented names): the item provider, its source,
// and a scroll position (first visible index and offset, or past the end).
package lazylist

fun interface ItemProvider {
    fun itemCount(): Int
}

fun interface ItemProviderSource : () -> Any?

class ListScrollState(@JvmField val position: Position) {
    class Position(private val index: Int, private val offset: Int, private val pastEnd: Boolean) {
        fun isPastEnd() = pastEnd
        fun index() = index
        fun offset() = offset
    }
}
