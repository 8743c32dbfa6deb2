// Stand-ins for the payment SDK's address element launcher arguments and view model.
package payment.address

import payment.WiredViewModel

data class AddressArgs(val code: String?, val name: String?)

fun interface AddressArgsProducer {
    fun invoke(): AddressArgs
}

class AddressViewModel(val args: AddressArgs, val repository: Any?, val defaults: Any?, val ioContext: Any?, val handle: Any?) :
    WiredViewModel(args, repository, defaults, ioContext, handle) {
    override val summary get() = "$args, $repository"
}
