/*
 * Hands each valueSource emission to a SelectionCollector. collectLatest cancels any unfinished
 * handling when a newer value arrives.
 */
package app.payment.selection

import kotlinx.coroutines.flow.collectLatest

internal class SelectionObserver(
    private val viewModel: SelectionViewModel
) {
    suspend fun run() {
        viewModel.valueSource.collectLatest(SelectionCollector(viewModel))
    }
}
