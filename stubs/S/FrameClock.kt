// Stand-in for Compose's MonotonicFrameClock (runtime): m(onFrame) waits for the main thread's
// Choreographer frame one 60 Hz frame (16 ms) on and hands its time in nanoseconds to onFrame.
package S

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

open class FrameClock : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    /**
     * On cancellation the callback stays posted; Compose's Android frame clock removes it.
     */
    open suspend fun m(onFrame: (Long) -> Any?): Any? = suspendCancellableCoroutine { continuation ->
        Choreographer.getInstance().postFrameCallbackDelayed({ nanos -> continuation.resume(onFrame(nanos)) }, 16)
    }

    companion object Key : CoroutineContext.Key<FrameClock>
}
