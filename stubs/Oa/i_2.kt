// Stand-in for Stripe's request headers factory (obfuscated name): u is what it was made with (an
// API version, or arguments); x gives a request's headers for its options.
package Oa

class i_2(@JvmField val u: Any?) {
    fun x(options: k7.O_2.Options): Map<String, String> = buildMap {
        put("Accept", "application/json")
        put("Stripe-Version", "v$u")
        options.apiKey?.let { put("Authorization", "Bearer $it") }
        options.stripeAccount?.let { put("Stripe-Account", it) }
    }
}
