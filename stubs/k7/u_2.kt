// Stand-in for Stripe's PaymentConfiguration: the publishable key (t) and account id; v is the
// configuration loaded once.
package k7

data class u_2(@JvmField val t: String, @JvmField val accountId: String?) {
    companion object {
        @JvmField var v: u_2? = null
    }
}
