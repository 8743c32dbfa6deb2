/*
 * SelectionState starts pending and the event slot starts empty. SelectionCollector runs once per
 * value: it marks the model not ready, then publishes the value as a pending event. listener
 * returns whatever was last assigned to the connection's state.
 */
package app.payment.selection

import app.state.SelectionEvent
import app.state.SelectionState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The selection's view model: the state of the selection, the values that pick one, the event
 * handed to the sheet and whether the sheet is ready.
 */
class SelectionViewModel(val connection: SelectionConnection) {
    val selectionFlow = MutableStateFlow(SelectionState(true))
    /**
     * With replay = 1, a collector that starts late still receives the latest value.
     */
    val valueSource = MutableSharedFlow<Any?>(replay = 1)
    val mutableSelection = MutableStateFlow<SelectionEvent?>(null)
    var isReady = false
        private set

    fun updateReady(ready: Boolean) {
        isReady = ready
    }
}

/** The connection the sheet waits on; listener() gives its current state (ReadyState once ready). */
class SelectionConnection(var state: Any?) {
    fun listener(): Any? = state
}

/** Hands each value from valueSource to the sheet as a pending selection event. */
class SelectionCollector(private val viewModel: SelectionViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Readiness is cleared before the event is set, so code that sees the event finds isReady
        // false.
        viewModel.updateReady(false)
        viewModel.mutableSelection.value = SelectionEvent(value, true)
    }
}
