// Stand-in for Compose's animateScrollToItem block (foundation): nothing is drawn, so it scrolls
// to the item at once.
package G

class i_2(private val index: Int, private val animator: A.B0_2, private val completion: Any?) : (Any?, Any?) -> Any? {
    /** Runs with the scroll scope and its caller's continuation; it does not suspend. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (animator.u as ui.scroll.ScrollState).scrollPosition.request(index, 0)
        return Unit
    }
}
