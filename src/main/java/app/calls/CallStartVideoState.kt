/*
 * Starting a call's video: 0 when started, 1 with no initialized call.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class CallStartVideoState(val code: Int) {
    VIDEO_STARTED(0),
    CALL_NOT_INITIALIZED(1)
}
