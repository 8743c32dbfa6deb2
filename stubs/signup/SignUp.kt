// Stand-in for the payment SDK's Link sign-up view model (invented names): its UI state, the form
// it builds from the three inputs, and the pending look-up.
package signup

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

data class SignUpFormState(val email: String?, val phone: String?, val name: String?)

data class SignUpUiState(val form: SignUpFormState, val isValidating: Boolean, val isSubmitting: Boolean, val signUpState: Any?) {
    companion object {
        fun copyWith(ui: SignUpUiState, form: SignUpFormState, validating: Boolean, submitting: Boolean, signUpState: Any?, defaults: Int) =
            ui.copy(form, validating, submitting, signUpState)
    }
}

class Input(val valueProvider: () -> String?)

class SignUpViewModel(val emailInput: Input, val phoneInput: Input, val nameInput: Input) {
    val pendingLookup = Job()
    val state = MutableStateFlow(SignUpUiState(SignUpFormState(null, null, null), false, false, null))

    companion object {
        fun createForm(viewModel: SignUpViewModel, email: String?, phone: String?, name: String?) = SignUpFormState(email, phone, name)
    }
}
