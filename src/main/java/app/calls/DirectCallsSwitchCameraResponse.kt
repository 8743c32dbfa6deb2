package app.calls

data class DirectCallsSwitchCameraResponse(
    val state: DirectCallsSwitchCameraState,
    val exception: CallsException?
) {
    /**
     * Shorthand for states that carry no exception.
     */
    constructor(
        state: DirectCallsSwitchCameraState
    ) : this(
        state,
        null
    )
}
