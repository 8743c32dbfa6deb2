/*
 * Removing a room listener: 0 when removed, 1 with no initialized room.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class RemoveListenerState(val code: Int) {
    LISTENER_REMOVED(0),
    ROOM_NOT_INITIALIZED(1)
}
