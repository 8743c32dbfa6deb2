// Stand-in for the payment SDK's request options (obfuscated name): the publishable key and the
// connected account a request to the payments server is made with. The first argument is the
// Kotlin default-argument mask of the SDK's constructor.
package C7

class PaymentRequestParams(val defaults: Int, val apiKey: String, val stripeAccount: String?) {
    override fun toString() = "options(key=$apiKey, account=$stripeAccount)"
}
