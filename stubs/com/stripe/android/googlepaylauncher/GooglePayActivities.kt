// Stand-ins for the payment SDK's Google Pay activities: z(result) records the result and finishes.
package com.stripe.android.googlepaylauncher

open class GooglePayLauncherActivity : android.app.Activity() {
    @JvmField var result: Any? = null
    fun z(result: H8.q_2) { this.result = result; finish() }
}

open class GooglePayPaymentMethodLauncherActivity : android.app.Activity() {
    @JvmField var result: Any? = null
    fun z(result: H8.O_2) { this.result = result; finish() }
}
