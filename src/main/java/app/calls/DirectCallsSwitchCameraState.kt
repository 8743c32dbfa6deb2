/*
 * Switching a direct call's camera: 0 switched, 1 no call, 2 an exception.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class DirectCallsSwitchCameraState(val code: Int) {
    CAMERA_SWITCHED(0),
    CALL_NOT_INITIALIZED(1),
    EXCEPTION(2)
}
