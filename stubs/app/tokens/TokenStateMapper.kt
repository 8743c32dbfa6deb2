// Stand-in for Stripe's mapping of Google Pay token states to names, under an invented name.
package app.tokens

/** Names a TapAndPay token state. */
object TokenStateMapper {
    /** The TapAndPay name of [state], or "UNKNOWN". */
    fun toStatus(state: Int): String = when (state) {
        1 -> "TOKEN_STATE_UNTOKENIZED"
        2 -> "TOKEN_STATE_PENDING"
        3 -> "TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION"
        4 -> "TOKEN_STATE_SUSPENDED"
        5 -> "TOKEN_STATE_ACTIVE"
        6 -> "TOKEN_STATE_FELICA_PENDING_PROVISIONING"
        else -> "UNKNOWN"
    }
}
