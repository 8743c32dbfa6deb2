// Stand-in for a value of a bank-connection form (Stripe), also a saved payment method (x its type).
package e9

data class z1_2(val value: String) {
    @JvmField var x: b9.Type? = null
}
