/*
 * Starting room video: 0 started, 1 no room, 2 no local participant.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class StartVideoState(val code: Int) {
    VIDEO_STARTED(0),
    ROOM_NOT_INITIALIZED(1),
    NO_LOCAL_PARTICIPANT(2)
}
