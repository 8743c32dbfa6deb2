// Stand-in for Compose's ScrollableState (foundation): a() can scroll backward, b() is scrolling,
// c() can scroll forward, d(delta) consumes a delta at once, e(priority, block) runs a scroll.
package C

interface q0_2 {
    fun a(): Boolean
    fun b(): Boolean
    fun c(): Boolean
    fun d(delta: Float): Float
    suspend fun e(priority: B.m0_2, block: Function2<*, *, *>)
}
