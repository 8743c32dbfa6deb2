package app.ui.screens

import kotlinx.coroutines.CoroutineScope

/**
 * Each launch starts its own collection of the holder's events.
 */
class CollectFlowCoroutine(val holder: StateHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the holder's events and forwards each one to its callback.
        val flow = holder.events
        val callback = HolderCallback(holder, 5)
        // This suspends, so nothing after it runs until collection ends.
        flow.collect { callback(it) }
    }
}
