/*
 * Acts both as the Choreographer frame callback and as a handler Runnable for one FrameDispatcher,
 * and each path first drains the dispatcher's pending tasks. frameScheduled and the two callback
 * lists are only read or swapped under dispatcher.lock.
 */
package app.compose.ui2;

import android.view.Choreographer;

import java.util.ArrayList;

/* Runs the dispatcher's queued frame callbacks when a frame arrives, or cancels the frame
callback when nothing is queued. */
public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher frameDispatcher;

    public FrameCallbackRunner(FrameDispatcher frameDispatcher) {
        super();
        this.frameDispatcher = frameDispatcher;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Drops any posting of this runner on the handler, so run does not also fire once the
        // frame has arrived.
        this.frameDispatcher.handler.removeCallbacks(this);
        FrameDispatcher.runPendingTasks(this.frameDispatcher);
        FrameDispatcher dispatcher = this.frameDispatcher;
        ArrayList callbacks;
        synchronized (dispatcher.lock) {
            // When no frame is scheduled, for example after run cleared the flag because the list
            // was empty, the method returns without running callbacks.
            if(!dispatcher.frameScheduled) {
                return;
            }
            dispatcher.frameScheduled = false;
            // Swap the lists so callbacks can be queued while these run.
            callbacks = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.spareFrameCallbacks;
            dispatcher.spareFrameCallbacks = callbacks;
        }
        int size = callbacks.size();
        int index = 0;
        // Callbacks run outside the lock, so they can queue new callbacks into the swapped-in
        // list, and those new ones wait for the next frame.
        while(index < size) {
            ((Choreographer.FrameCallback)callbacks.get(index)).doFrame(frameTimeNanos);
            ++index;
        }
        // Clearing leaves this list empty for reuse as the spare on the next swap.
        callbacks.clear();
    }

    @Override
    public final void run() {
        FrameDispatcher.runPendingTasks(this.frameDispatcher);
        FrameDispatcher dispatcher = this.frameDispatcher;
        synchronized (dispatcher.lock) {
            // The frame callback is removed and the flag reset only when nothing is queued.
            // Otherwise the frame stays scheduled so doFrame drains the list.
            if(dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }
}
