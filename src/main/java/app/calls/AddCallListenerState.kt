/*
 * Adding a call listener: 0 when added, 1 with no initialized call.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class AddCallListenerState(val code: Int) {
    LISTENER_ADDED(0),
    CALL_NOT_INITIALIZED(1)
}
