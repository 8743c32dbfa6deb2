// Stand-ins for the payment SDK's collect-bank-account flow under invented names.
package payment.collect

import payment.WiredViewModel

data class CollectArgs(val clientSecret: String)

class CollectViewModel(val args: Any?, val application: Any?, val factory: Any?, val handle: Any?) : WiredViewModel(args, application, factory, handle) {
    override val summary get() = "$args, component $factory"
}
