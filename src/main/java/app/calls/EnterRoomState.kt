/*
 * Room entry, codes 0 to 5: success first, then each way entering fails, with an exception last.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class EnterRoomState(val code: Int) {
    ROOM_ENTERED(0),
    ROOM_NOT_INITIALIZED(1),
    AFTER_ENTERING_ROOM_HAS_BEEN_DISPOSED(2),
    AFTER_ENTERING_ROOM_HAS_NO_LOCAL_PARTICIPANT(3),
    NO_LOCAL_VIDEO_VIEW(4),
    EXCEPTION(5)
}
