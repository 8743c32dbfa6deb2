/*
 * StateHolder is a MutableStateFlow by delegation with an event stream buffering up to 16 emits;
 * HolderCallback makes each event the new value.
 */
package app.ui.screens

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's state, and the events that change it. */
class StateHolder(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /**
     * There is no replay, so an event emitted before anyone collects is not delivered later.
     */
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** Makes each event the holder's state. */
class HolderCallback(val holder: StateHolder, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        holder.value = event
    }
}
