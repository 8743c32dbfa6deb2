/*
 * Result of fetching a room by id: a state plus an optional exception, null by default.
 */
package app.calls

data class FetchByRoomIdResponse(
    val state: FetchByRoomIdState,
    val exception: SendbirdException? = null,
)
