// Stand-ins for the payment SDK's client secrets of a payment intent and a set-up intent
// (obfuscated names): a is the secret, b the intent's id, which the secret starts with.
package e9

class CreatePaymentMethodParams(@JvmField val a: String) {
    @JvmField val b: String = intentId(a, "pi_")
}

class CreateSetupIntentParams(@JvmField val a: String) {
    @JvmField val b: String = intentId(a, "seti_")
}

private fun intentId(secret: String, prefix: String): String {
    require(secret.startsWith(prefix) && "_secret_" in secret) { "Invalid client secret: $secret" }
    return secret.substringBefore("_secret_")
}
