// Stand-ins for the payment SDK's FlowController parts under invented names.
package payment.flowcontroller

import payment.WiredViewModel

data class Customer(val id: String)

data class ControllerState(val customer: Customer?)

data class ControllerArgs(val state: ControllerState) : u9.g2_2(state)

fun interface ControllerArgsProducer {
    fun invoke(): ControllerArgs
}

data class FlowArgs(val productUsage: Set<String>?)

fun interface FlowArgsProducer {
    fun invoke(): FlowArgs
}

data class CustomerPrefs(val context: android.content.Context, val customerId: String?, val workContext: Any?) {
    override fun toString() = "CustomerPrefs($customerId)"
}

class LinkFlowHandler(val linkAccount: Any?, val linkConfig: Any?, val handle: Any?, val verification: Any?, val callback: Any?)

class ConfirmationFactory(val dispatcher: Any?, val flag: Any?, val keyProvider: Any?, val configurationProvider: Any?)

class ConfirmationHandler(val factory: ConfirmationFactory, val paymentConfiguration: Any?, val bacsFactory: Any?, val paymentLauncherFactory: Any?,
    val googlePayFactory: Any?, val handle: Any?, val argsCallback: () -> Any?, val eventReporter: Any?, val deviceInfo: Any?)

class FlowViewModel(val args: FlowArgs, vararg wiring: Any?) : WiredViewModel(args, *wiring) {
    override val summary get() = "$args"
}

class ControllerViewModel(val args: ControllerArgs, val ui: Any?, val navigator: Any?, val repository: Any?, val customerPrefs: CustomerPrefs,
    val logger: Any?, val workContext: Any?, val handle: Any?, val linkHandler: Any?, val confirmationHandler: ConfirmationHandler,
    val usageReporter: Any?, val events: Any?, val reporter: Any?, val screen: Any?) :
    WiredViewModel(args, ui, navigator, repository, customerPrefs, logger, workContext, handle, linkHandler, confirmationHandler) {
    override val summary get() = "$args, $customerPrefs, confirmation args ${confirmationHandler.argsCallback()}"
}
