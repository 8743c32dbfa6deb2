// Stand-in for the payment SDK's deferred intent models under invented names.
package paymentmodels

import models.ParsedModel

enum class CaptureMode { Automatic, AutomaticAsync, Manual }

/** A deferred intent's mode. */
sealed class IntentMode

/** A deferred intent's payment mode: amount, currency, capture method and future usage. */
data class PaymentMode(val amount: Long, val currency: String, val captureMethod: CaptureMode, val usage: String?) : IntentMode()

/** A deferred intent's setup mode: its future usage. */
data class SetupMode(val usage: String?) : IntentMode()

data class DeferredPaymentIntent(
    val id: String?,
    val paymentMethodTypes: List<String>,
    val amount: Long,
    val captureMethod: CaptureMode,
    val country: String?,
    val created: Long,
    val currency: String,
    val liveMode: Boolean,
    val setupFutureUsage: String?,
    val unactivatedPaymentMethods: List<String>,
    val linkFundingSources: List<String>,
) : ParsedModel

data class DeferredSetupIntent(
    val id: String?,
    val created: Long,
    val country: String?,
    val liveMode: Boolean,
    val paymentMethodTypes: List<String>,
    val usage: String?,
    val unactivatedPaymentMethods: List<String>,
    val linkFundingSources: List<String>,
) : ParsedModel
