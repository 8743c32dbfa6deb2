/*
 * Exiting a room: 0 exited, 1 no initialized room, 2 an exception.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class ExitRoomState(val code: Int) {
    ROOM_EXITED(0),
    ROOM_NOT_INITIALIZED(1),
    EXCEPTION(2)
}
