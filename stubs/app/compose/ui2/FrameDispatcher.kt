// Stand-in for Compose's AndroidUiDispatcher (ui): a coroutine dispatcher on the main thread that
// runs its tasks from a Handler post or the next Choreographer frame, whichever comes first, and
// hands queued frame callbacks the frame time (FrameCallbackRunner does both).
package app.compose.ui2

import android.os.Handler
import android.view.Choreographer
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class FrameDispatcher(@JvmField val choreographer: Choreographer, @JvmField val handler: Handler) : CoroutineDispatcher() {
    @JvmField val lock = Any()
    @JvmField var frameCallbacks = ArrayList<Choreographer.FrameCallback>()
    @JvmField var spareFrameCallbacks = ArrayList<Choreographer.FrameCallback>()
    @JvmField var frameScheduled = false
    private val tasks = ArrayDeque<Runnable>()
    private var tasksScheduled = false
    private val runner = FrameCallbackRunner(this)

    fun postFrameCallback(callback: Choreographer.FrameCallback) {
        synchronized(lock) {
            frameCallbacks.add(callback)
            scheduleFrame()
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(lock) {
            tasks.addLast(block)
            if (!tasksScheduled) {
                tasksScheduled = true
                handler.post(runner)
                scheduleFrame()
            }
        }
    }

    private fun scheduleFrame() {
        if (!frameScheduled) {
            frameScheduled = true
            choreographer.postFrameCallback(runner)
        }
    }

    companion object {
        @JvmStatic
        fun runPendingTasks(dispatcher: FrameDispatcher) {
            while (true) {
                val task = synchronized(dispatcher.lock) {
                    dispatcher.tasks.removeFirstOrNull() ?: null.also { dispatcher.tasksScheduled = false }
                } ?: return
                task.run()
            }
        }
    }
}
