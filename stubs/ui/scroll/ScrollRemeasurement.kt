// Stand-in for Compose's lazy list remeasurement (foundation): k() measures again, consuming the
// pending scroll over equal-height items, as far as the list's ends allow, and lays the list out.
package ui.scroll

class ScrollRemeasurement(private val state: ScrollState) {
    fun k() {
        val info = state.layoutInfo as? ItemsLayoutInfo ?: return
        val total = state.firstVisibleIndex * info.itemHeight + state.firstVisibleOffset
        val max = maxOf(0, info.totalItemsCount() * info.itemHeight - info.viewport)
        val target = (total - state.scrollToBeConsumed).coerceIn(0f, max.toFloat())
        state.scrollToBeConsumed -= total - target
        val position = target.toInt()
        state.scrollPosition.request(position / info.itemHeight, position % info.itemHeight)
        layout(state, info.itemHeight, info.viewport, info.totalItemsCount())
    }

    companion object {
        /** Lays the list out: its layout info and whether it can scroll either way. */
        @JvmStatic fun layout(state: ScrollState, itemHeight: Int, viewport: Int, count: Int) {
            val total = state.firstVisibleIndex * itemHeight + state.firstVisibleOffset
            state.layoutInfoState.value = ItemsLayoutInfo(itemHeight, viewport, count, state.firstVisibleIndex, state.firstVisibleOffset)
            state.canScrollBackwardState.value = total > 0
            state.canScrollForwardState.value = total < count * itemHeight - viewport
            state.firstLayoutAwaiter.layout()
        }
    }
}
