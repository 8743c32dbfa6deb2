// Stand-in for Compose's LazyListScrollPosition (foundation): the first visible item's index and
// its scroll offset, as int states.
package ui.scroll

class ScrollPosition(index: Int, offset: Int) {
    @JvmField val indexState: Any = S.SnapshotState(index, S.Y_2.x)
    @JvmField val offsetState: Any = S.SnapshotState(offset, S.Y_2.x)

    fun request(index: Int, offset: Int) {
        (indexState as S.SnapshotState<Int>).value = index
        (offsetState as S.SnapshotState<Int>).value = offset
    }
}
