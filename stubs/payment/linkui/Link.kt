// Stand-ins for Link's activity arguments and view model under invented names.
package payment.linkui

import payment.WiredViewModel

data class LinkConfiguration(val merchantName: String, val customerEmail: String?)

fun interface LinkArgsProducer {
    fun invoke(): LinkConfiguration
}

class LinkViewModel(val configuration: LinkConfiguration, val resultFlow: Any?, val linkHandler: Any?, val launcher: Any?, val editingHandler: Any?,
    val handle: Any?, val logger: Any?) : WiredViewModel(configuration, resultFlow, linkHandler, launcher, editingHandler, handle, logger) {
    override val summary get() = "$configuration, $logger"
}
