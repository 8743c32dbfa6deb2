// Stand-in for the payment SDK's setup intent (obfuscated name): its id (v()) and status (D).
package e9

class k2_2(val id: String = "", @JvmField val D: com.stripe.android.model.`StripeIntent$Status`? = null) : k3 {
    fun v(): String = id
}
