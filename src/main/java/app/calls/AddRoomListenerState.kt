/*
 * Adding a room listener: 0 when added, 1 with no initialized room.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class AddRoomListenerState(val code: Int) {
    LISTENER_ADDED(0),
    ROOM_NOT_INITIALIZED(1)
}
