// Stand-ins for the payment SDK's Google Pay launcher arguments and view model under invented names.
package payment.googlepay

import payment.WiredViewModel

data class H8Args(val config: Any?)

class GooglePayViewModel(val paymentsClient: Any?, val requestFactory: Any?, val args: H8Args, val dispatcher: Any?, val module: Any?,
    val composite: Any?, val handle: Any?) : WiredViewModel(paymentsClient, requestFactory, args, dispatcher, module, composite, handle) {
    override val summary get() = "$args, $dispatcher"
}
