/*
 * Muting a call's microphone: 0 when muted, 1 with no initialized call.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class CallMuteMicrophoneState(val code: Int) {
    MICROPHONE_MUTED(0),
    CALL_NOT_INITIALIZED(1)
}
