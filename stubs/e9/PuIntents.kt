// Stand-ins for the payment SDK's intents under obfuscated names: a payment intent (V0_2) with its
// usage (K) and per-method options JSON (Q), a setup intent (k2_2), setup future usages (a1_2) and
// the when-mapping of usages (U0_2).
package e9

interface k3

/** A payment method's setup future usage. */
enum class a1_2 { UNSPECIFIED, LIMITED, ALWAYS }

/** A payment intent's usage. */
enum class Usage { OnSession, OffSession, OneTime }

data class V0_2(@JvmField val K: Usage?, @JvmField val Q: String?) : k3

object U0_2 {
    @JvmField val `$SwitchMap$com$stripe$android$model$StripeIntent$Usage` = intArrayOf(1, 2, 3)
}
