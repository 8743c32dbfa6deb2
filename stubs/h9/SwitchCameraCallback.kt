// Stand-in for the payment SDK's API repository (obfuscated name): the payments server's calls
// that attach a payment method to a payment or set-up intent. paymentsserver.PaymentsServer
// answers them.
package h9

import C7.PaymentRequestParams

interface SwitchCameraCallback {
    suspend fun createPaymentMethod(
        clientSecret: String, intentId: String, paymentMethodId: String,
        options: PaymentRequestParams, expand: List<String>,
    ): Result<Any?>

    suspend fun createSetupIntent(
        clientSecret: String, intentId: String, paymentMethodId: String,
        options: PaymentRequestParams, expand: List<String>,
    ): Result<Any?>
}
