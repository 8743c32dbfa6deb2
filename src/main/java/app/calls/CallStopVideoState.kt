/*
 * Stopping a call's video: 0 when stopped, 1 with no initialized call.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class CallStopVideoState(val code: Int) {
    VIDEO_STOPPED(0),
    CALL_NOT_INITIALIZED(1)
}
