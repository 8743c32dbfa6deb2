/*
 * Ending a call: 0 when ended, 1 with no initialized call.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class EndCallState(val code: Int) {
    CALL_ENDED(0),
    CALL_NOT_INITIALIZED(1)
}
