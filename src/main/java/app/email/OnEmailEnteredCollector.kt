package app.email

import Rb.a0_2
import androidx.lifecycle.viewModelScope
import dordevik.ui.SourceFlow
import kotlinx.coroutines.flow.SharingStarted

/**
 * Hands each value of this entry state's email field to the view model's onEmailEntered handler.
 */
internal class OnEmailEnteredCollector(
    private val viewModel: EmailEntryViewModel,
    private val emailEntryState: EmailEntryState
) {
    suspend fun collectEmails() {
        // Shares the entered email in the view model scope and hands every value to the view model.
        val emailFlow = a0_2.p(
            SourceFlow(emailEntryState.addressElement.valueFlow(), 2),
            viewModel.viewModelScope,
            SharingStarted.Eagerly,
            null
        )
        a0_2.g(emailFlow, viewModel::onEmailEntered)
    }

}
