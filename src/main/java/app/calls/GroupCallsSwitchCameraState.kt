/*
 * Switching a group call's camera, codes 0 to 3: success first, exception last.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class GroupCallsSwitchCameraState(val code: Int) {
    CAMERA_SWITCHED(0),
    ROOM_NOT_INITIALIZED(1),
    NO_LOCAL_PARTICIPANT(2),
    EXCEPTION(3)
}
