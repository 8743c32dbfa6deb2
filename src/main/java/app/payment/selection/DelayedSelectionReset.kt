/*
 * Clears the selection after a 50 ms pause, but only for states that are not pending and only
 * while the connection's listener reports ReadyState.
 */
package app.payment.selection

import app.state.ReadyState
import app.state.SelectionEvent
import app.state.SelectionState
import kotlinx.coroutines.delay

internal class DelayedSelectionReset(
    private val viewModel: SelectionViewModel
) : suspend (SelectionState) -> Unit {
    override suspend operator fun invoke(value: SelectionState) {
        if (value.isPending || viewModel.connection.listener() !is ReadyState) return
        // Under collectLatest, a newer value arriving during this pause cancels this call, so only
        // the last value in a burst resets anything.
        delay(50L)
        viewModel.updateReady(true)
        viewModel.mutableSelection.value = SelectionEvent(null, false)
    }
}
