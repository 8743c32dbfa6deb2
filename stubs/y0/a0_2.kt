// Stand-in for Compose's InfiniteAnimationPolicy (ui): t, its key in a coroutine context.
package y0

interface a0_2 : kotlin.coroutines.CoroutineContext.Element {
    companion object {
        @JvmField val t = object : kotlin.coroutines.CoroutineContext.Key<a0_2> {}
    }
}
