// Stand-in for Compose's AwaitFirstLayoutModifier (foundation): m() suspends until the first
// layout has happened (layout()).
package G

import kotlinx.coroutines.CompletableDeferred

class b_2 {
    private val laidOut = CompletableDeferred<Unit>()

    fun layout() {
        laidOut.complete(Unit)
    }

    fun isLaidOut() = laidOut.isCompleted

    suspend fun m() = laidOut.await()
}
