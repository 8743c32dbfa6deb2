// Stand-ins for Stripe's intents and confirm params (invented names).
package app.paymentmodel

interface IntentModel

data class PaymentIntentModel(val id: String) : IntentModel

data class SetupIntentModel(val id: String) : IntentModel

data class PaymentConfirmParams(val clientSecret: String)

data class SetupConfirmParams(val clientSecret: String)
