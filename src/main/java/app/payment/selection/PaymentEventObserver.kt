/*
 * Runs DelayedSelectionReset on each value of the selection flow, and suspends until that flow
 * completes or the coroutine is cancelled.
 */
package app.payment.selection

import kotlinx.coroutines.flow.collectLatest

internal class PaymentEventObserver(
    private val viewModel: SelectionViewModel,
) {
    suspend fun run() {
        viewModel.selectionFlow.collectLatest(DelayedSelectionReset(viewModel))
    }
}
