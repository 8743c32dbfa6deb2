/*
 * Fetching a room by id: 0 found, 1 none found, 2 an exception.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class FetchByRoomIdState(val code: Int) {
    ROOM_FETCHED(0),
    NO_ROOM_FOUND(1),
    EXCEPTION(2)
}
