// Stand-ins for the payment SDK's intents under obfuscated names: k3 an intent, V0_2 a payment
// intent (A its confirmation method, J its status, v its amount, D its currency, v() its id),
// Q0_2 the confirmation methods.
package e9

import com.stripe.android.model.`StripeIntent$Status`

interface k3

enum class Q0_2 { Automatic, Manual }

class V0_2(@JvmField val A: Q0_2, @JvmField val J: `StripeIntent$Status`?, @JvmField val v: Long?, @JvmField val D: String?, private val id: String?) : k3 {
    fun v(): String? = id
}
