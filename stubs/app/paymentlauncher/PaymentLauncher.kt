// Stand-in for Stripe's PaymentLauncher: confirms intents and handles their next actions.
package app.paymentlauncher

interface PaymentLauncher {
    fun confirmPayment(params: app.paymentmodel.PaymentConfirmParams)
    fun confirmSetup(params: app.paymentmodel.SetupConfirmParams)
    fun handlePaymentAction(clientSecret: String)
    fun handleSetupAction(clientSecret: String)
}
