// Stand-in for the payment SDK's PaymentConfiguration under an invented package: the publishable
// key held in memory, and the preferences it is saved in.
package paymentconfig

import android.content.Context
import android.content.SharedPreferences

data class PaymentConfiguration(val publishableKey: String, val stripeAccountId: String?) {
    companion object {
        @JvmStatic var instance: PaymentConfiguration? = null
    }
}

class PaymentConfigurationStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
