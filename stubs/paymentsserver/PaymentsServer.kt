// Stand-in for the payments server (a host; no network): it keeps the intents that a payment
// method was attached to and answers with the intent, the payment method expanded when asked.
// A key that is not a publishable one ("pk_...") is refused, as the server does.
package paymentsserver

import C7.PaymentRequestParams
import h9.SwitchCameraCallback

class PaymentsServer : SwitchCameraCallback {
    val intents = LinkedHashMap<String, Map<String, Any?>>()

    override suspend fun createPaymentMethod(
        clientSecret: String, intentId: String, paymentMethodId: String,
        options: PaymentRequestParams, expand: List<String>,
    ) = attach("payment_intent", intentId, paymentMethodId, options, expand)

    override suspend fun createSetupIntent(
        clientSecret: String, intentId: String, paymentMethodId: String,
        options: PaymentRequestParams, expand: List<String>,
    ) = attach("setup_intent", intentId, paymentMethodId, options, expand)

    private fun attach(
        kind: String, intentId: String, paymentMethodId: String,
        options: PaymentRequestParams, expand: List<String>,
    ): Result<Any?> {
        if (!options.apiKey.startsWith("pk_")) {
            return Result.failure(IllegalStateException("Invalid API Key provided: ${options.apiKey}"))
        }
        val method: Any = if ("payment_method" in expand) mapOf("id" to paymentMethodId) else paymentMethodId
        // The answer holds only these fields and a fixed status; Stripe's API returns the whole
        // intent with its actual status.
        val intent = mapOf(
            "id" to intentId, "object" to kind, "status" to "requires_confirmation",
            "payment_method" to method, "on_behalf_of" to options.stripeAccount,
        )
        intents[intentId] = intent
        return Result.success(intent)
    }
}
