/*
 * Holds a camera-switch state and nullable exception; the one-argument constructor leaves the
 * exception null.
 */
package app.calls

data class DirectCallsSwitchCameraResponse(
    val state: DirectCallsSwitchCameraState,
    val exception: SendbirdException?
) {
    constructor(
        state: DirectCallsSwitchCameraState
    ) : this(
        state,
        null
    )
}
