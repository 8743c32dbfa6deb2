/*
 * Leaves a room by deleting the participant named in the path. No body is sent.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest

internal class ExitRoomRequest(
    roomId: String,
    participantId: String
) : RoomRequest() {
    override val method = HttpRequestMethod.DELETE
    override val url = "/v1/rooms/$roomId/participants/$participantId"
}
