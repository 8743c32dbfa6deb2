// Stand-in for Stripe's PaymentConfiguration: the publishable key (t) and account id; v is the
// configuration loaded once (also named publishableKey and instance, see paymentconfig).
package k7

data class u_2(@JvmField val t: String, @JvmField val accountId: String?) {
    val publishableKey get() = t

    companion object {
        @JvmField var v: u_2? = null

        var instance: u_2?
            get() = v
            set(value) {
                v = value
            }
    }
}
