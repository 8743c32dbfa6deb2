// Stand-in for the payment SDK's PaymentLauncher under an invented name: what it was made with.
package payment

data class PaymentLauncher(val onResult: Any?, val onUpdate: Any?, val launcher: Any?, val statusBarColor: Int?, val includePaymentSheetNextHandlers: Boolean,
    val enableLogging: Boolean, val productUsage: Set<*>)
