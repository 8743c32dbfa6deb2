/*
 * Result of leaving a room: a state plus an optional exception, null by default.
 */
package app.calls

data class ExitRoomResponse(
    val state: ExitRoomState,
    val exception: SendbirdException? = null,
)
