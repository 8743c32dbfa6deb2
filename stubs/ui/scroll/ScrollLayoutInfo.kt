// Stand-ins for Compose's LazyListLayoutInfo (foundation): the visible items and the item count;
// the empty one before the first layout, and one of equal-height items in a viewport.
package ui.scroll

interface ScrollLayoutInfo {
    fun visibleItems(): List<Any?>
    fun totalItemsCount(): Int
}

object EmptyScrollLayoutInfo : ScrollLayoutInfo {
    @JvmField val INSTANCE: ScrollLayoutInfo = this
    override fun visibleItems() = emptyList<Any?>()
    override fun totalItemsCount() = 0
}

class ItemsLayoutInfo(@JvmField val itemHeight: Int, @JvmField val viewport: Int, private val count: Int, first: Int, offset: Int) : ScrollLayoutInfo {
    private val visible = (first until minOf(count, first + (offset + viewport + itemHeight - 1) / itemHeight)).map { lazylist.ItemInfo(it) }
    override fun visibleItems() = visible
    override fun totalItemsCount() = count
}
