/*
 * Answering a call: 0 when answered, 1 with no initialized call.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class AcceptStatus(val code: Int) {
    CALL_ANSWERED(0),
    CALL_NOT_INITIALIZED(1)
}
