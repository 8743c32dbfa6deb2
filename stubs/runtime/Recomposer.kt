// Stand-in for Compose's Recomposer (runtime, invented names): its phase, runner job and close
// cause, and a frame clock's Choreographer.
package runtime

import android.view.Choreographer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

enum class RecomposerPhase { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class RecomposerImpl(@JvmField var runnerJob: Job?) {
    val stateLock = Any()
    /**
     * Starts Idle; Compose's Recomposer starts Inactive until it runs.
     */
    val state = MutableStateFlow(RecomposerPhase.Idle)
    var pendingWork: Any? = null
    var closeCause: Throwable? = null

    companion object {
        val sharedState = MutableStateFlow(0)
    }
}

object ChoreographerClock {
    val choreographer: Choreographer get() = Choreographer.getInstance()
}

fun interface ValueSink {
    fun accept(value: Any?)
}
