// Stand-in for Stripe's API request options: f, the options of a request without a key of its own.
package k7

object O_2 {
    data class Options(val apiKey: String?, val stripeAccount: String?)

    @JvmField val f = Options(null, null)
}
