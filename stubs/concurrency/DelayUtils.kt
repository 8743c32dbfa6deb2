// Stand-in for kotlinx-coroutines' launch (BuildersKt.launch$default) under an invented name, and
// the suspending block it runs.
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A suspending block run in a scope. */
interface Task {
    suspend fun run(scope: CoroutineScope)
}

object DelayUtils {
    /**
     * The mask is ignored here, while launch$default uses its bits to pick the default context and
     * start.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, task: Task, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { task.run(this) }
}
