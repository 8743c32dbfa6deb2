// Stand-in for the payment SDK's payment-option selection view model under an invented name.
package payment.viewmodel

import payment.WiredViewModel

class SelectionViewModel(val callback: Any?, val repository: Any?) : WiredViewModel(callback, repository) {
    override val summary get() = (repository as app.platform.channels.ChannelDispatcher).let { "repository ${it.variant} ${it.target}" }
}
