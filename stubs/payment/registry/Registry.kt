// Stand-ins for 3DS2's and PaymentSheet's Dagger providers under invented names.
package payment.registry

import javax.inject.Provider

object ChallengeBindings {
    @JvmField val reporterFactory = Provider<Any?> { "ErrorReporter" }
}

class SheetFlowFactory(vararg val inputs: Any?) : Provider<Any?> {
    override fun get(): Any? = this
}
