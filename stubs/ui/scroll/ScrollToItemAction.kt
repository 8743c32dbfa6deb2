// Stand-in for Compose's scrollToItem block (foundation): moves the list to the item.
package ui.scroll

class ScrollToItemAction(private val state: ScrollState, private val index: Int, private val completion: Any?) : (Any?, Any?) -> Any? {
    /** Runs with the scroll scope and its caller's continuation; it does not suspend. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.scrollPosition.request(index, 0)
        return Unit
    }
}
