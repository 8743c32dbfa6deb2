// Stand-in for the payment SDK's analytics request factory and the API repository's reporting
// under invented names: a request's parameters, and a reporter that keeps what it is sent.
package analytics

import com.stripe.android.networking.PaymentAnalyticsEvent

data class AnalyticsRequest(val event: String, val params: Map<String, Any?>)

class AnalyticsParamsFactory(val productUsage: Set<String>) {
    companion object {
        /** createRequest$default: the event with the given usage tokens, method code, source type and error message. */
        @JvmStatic
        fun createRequest(
            factory: AnalyticsParamsFactory, event: PaymentAnalyticsEvent, tokens: Set<String>?, methodCode: String?,
            sourceType: String?, tokenType: Any?, errorMessage: String?, mask: Int,
        ) = AnalyticsRequest(event.code, linkedMapOf(
            "product_usage" to (factory.productUsage + (tokens ?: emptySet())).toList(),
            "payment_method_type" to methodCode, "source_type" to sourceType, "token_type" to tokenType, "error_message" to errorMessage,
        ).filterValues { it != null })
    }
}

class Reporter {
    val reported = ArrayList<AnalyticsRequest>()
    fun report(request: AnalyticsRequest) = reported.add(request)
}

/** The API repository's analytics side: its request factory and reporter. */
class SwitchCameraCallback(@JvmField val requestFactory: AnalyticsParamsFactory, @JvmField val reporter: Reporter) {
    companion object {
        /** The failure's message of a result, null for a success. */
        @JvmStatic
        fun resultMessage(api: SwitchCameraCallback, result: Any?): String? = core.Outcome.exceptionOf(result)?.message
    }
}
