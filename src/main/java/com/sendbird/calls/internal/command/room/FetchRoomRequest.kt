/*
 * Fetches one room by id with a GET and reads the result as RoomResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest

internal class FetchRoomRequest(
    roomId: String
) : RoomRequest() {
    override val method = HttpRequestMethod.GET
    override val url = "/v1/rooms/$roomId"
    override val responseClass = RoomResponse::class.java
}
