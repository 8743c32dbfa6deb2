/*
 * Call lookup: 0 when the call is found, 1 when it is not.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class GetCallState(val code: Int) {
    FOUND(0),
    NOT_FOUND(1)
}
