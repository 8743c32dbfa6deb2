// Stand-in for the Stripe tap-and-pay token lookup's callback, under an invented name.
package app.tapandpay

/** Gets whether a token was found, its fields, and an error if any. */
interface TokenCallback {
    fun respond(found: Boolean, token: Map<String, Any?>?, error: Any?)
}
