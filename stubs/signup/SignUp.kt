// Stand-in for the payment SDK's Link sign-up view model (invented names): its UI state, the form
// it builds from the three inputs, and the pending look-up.
package signup

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

data class SignUpFormState(val email: String?, val phone: String?, val name: String?)

data class SignUpUiState(val form: SignUpFormState, val isValidating: Boolean, val isSubmitting: Boolean, val signUpState: Any?) {
    companion object {
        /** copy with the caller's default mask: a set bit keeps that field (form 1, isValidating 2, isSubmitting 4, signUpState 128; 8 to 64 are fields left out here), the rest take the values given. */
        fun copyWith(ui: SignUpUiState, form: SignUpFormState, validating: Boolean, submitting: Boolean, signUpState: Any?, defaults: Int) = ui.copy(
            if (defaults and 1 != 0) ui.form else form, if (defaults and 2 != 0) ui.isValidating else validating,
            if (defaults and 4 != 0) ui.isSubmitting else submitting, if (defaults and 128 != 0) ui.signUpState else signUpState,
        )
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
