// Stand-ins for the payment SDK's intents under obfuscated names: k3 an intent, a payment intent
// (V0_2: A its confirmation method, J its status, v its amount, D its currency, v() its id, K its
// usage, Q its per-method options JSON), the confirmation methods (Q0_2), a setup intent (k2_2),
// setup future usages (a1_2) and the when-mapping of usages (U0_2).
package e9

import com.stripe.android.model.`StripeIntent$Status`

interface k3

enum class Q0_2 { Automatic, Manual }

/** A payment method's setup future usage. */
enum class a1_2 { UNSPECIFIED, LIMITED, ALWAYS }

/** A payment intent's usage. */
enum class Usage { OnSession, OffSession, OneTime }

data class V0_2(@JvmField val A: Q0_2, @JvmField val J: `StripeIntent$Status`?, @JvmField val v: Long?, @JvmField val D: String?, private val id: String?,
    @JvmField val K: Usage? = null, @JvmField val Q: String? = null) : k3 {
    constructor(K: Usage?, Q: String?) : this(Q0_2.Automatic, null, null, null, null, K, Q)

    fun v(): String? = id
}

object U0_2 {
    @JvmField val `$SwitchMap$com$stripe$android$model$StripeIntent$Usage` = intArrayOf(1, 2, 3)
}
