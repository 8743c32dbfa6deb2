/*
 * Authentication outcome: 0 when authenticated, 1 when an exception occurred.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class AuthenticateState(val code: Int) {
    AUTHENTICATED(0),
    EXCEPTION(1)
}
