/*
 * Unmuting a call's microphone: 0 when unmuted, 1 with no initialized call.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class CallUnMuteMicrophoneState(val code: Int) {
    MICROPHONE_UN_MUTED(0),
    CALL_NOT_INITIALIZED(1)
}
