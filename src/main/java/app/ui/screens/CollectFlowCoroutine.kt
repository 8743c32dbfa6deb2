package app.ui.screens

import collectors.CallbackCollector
import coroutines.TaskScope

/**
 * Each launch starts its own collection of the holder's events.
 */
class CollectFlowCoroutine(val holder: StateHolder) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // Collects the holder's events and forwards each one to its callback.
        val flow = holder.events
        val callback = HolderCallback(holder, 5)
        // This suspends, so nothing after it runs until collection ends.
        flow.collect(CallbackCollector(callback, 5))
    }
}
