// Stand-in for the payment SDK's payment confirmation activity: z(result) records it and finishes.
package com.stripe.android.payments.paymentlauncher

open class PaymentLauncherConfirmationActivity : android.app.Activity() {
    @JvmField var result: Any? = null
    fun z(result: t9.d_2) { this.result = result; finish() }
}
