/*
 * Holds an enter-room state with a nullable exception, which defaults to null.
 */
package app.calls

data class EnterRoomResponse(
    val state: EnterRoomState,
    val exception: SendbirdException?
) {
    constructor(
        state: EnterRoomState
    ) : this(
        state,
        null
    )
}
