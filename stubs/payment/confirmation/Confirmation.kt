// Stand-ins for the payment SDK's confirmation view model under invented names.
package payment.confirmation

import payment.WiredViewModel

data class J9Args(val label: Any?, val model: Any?, val enabled: Boolean)

data class ConfirmationState(val label: Any?, val model: Any?, val enabled: Boolean)

class ConfirmationViewModel(val state: ConfirmationState) : WiredViewModel(state) {
    override val summary get() = "$state"
}
