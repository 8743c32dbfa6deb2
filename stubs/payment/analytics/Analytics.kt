// Stand-ins for the payment SDK's analytics request parts under invented names. The payment
// server is a host: RequestExecutor sends nothing.
package payment.analytics

import javax.inject.Provider

data class RequestExecutor(val logger: Any?, val workContext: Any?)

data class KeyedRequestFactory(val keySupplier: Any?, val accountSupplier: Any?)

object EventTimeFactory {
    @JvmField val DEFAULT = Provider<Any?> { System.currentTimeMillis() }
}
