// Stand-in for Compose's DefaultScrollableState (foundation): each delta goes to onDelta, which
// answers what it consumed; a scroll runs its block with a scope that hands deltas on the same way.
package C

class l_2(private val onDelta: (Any?) -> Any?) {
    private var scrolling = false

    /** The scroll scope: scrollBy(delta) answers the consumed part. */
    inner class Scope {
        fun scrollBy(delta: Float) = d(delta)
    }

    fun b() = scrolling

    fun d(delta: Float): Float = onDelta(delta) as Float

    /**
     * Priority is ignored here; in Compose, equal or higher priority cancels a running scroll.
     */
    suspend fun e(priority: B.m0_2, block: Function2<*, *, *>) {
        scrolling = true
        try {
            (block as suspend (Any?) -> Any?)(Scope())
        } finally {
            scrolling = false
        }
    }
}
