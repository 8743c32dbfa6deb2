// Stand-in for a saved method's row style (payment SDK, obfuscated name).
package P9

object b_2 {
    @JvmField val a: Any = "SavedPaymentMethodRow"
}
