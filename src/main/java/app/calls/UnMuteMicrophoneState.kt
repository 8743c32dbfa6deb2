/*
 * Unmuting in a room: 0 unmuted, 1 no room, 2 no local participant.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class UnMuteMicrophoneState(val code: Int) {
    UN_MUTED(0),
    ROOM_NOT_INITIALIZED(1),
    NO_LOCAL_PARTICIPANT(2)
}
