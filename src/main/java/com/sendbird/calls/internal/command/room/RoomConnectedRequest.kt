/*
 * Posts a connected notice for one endpoint. The room, participant and endpoint ids all sit in the
 * path, and no body is sent.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest

/**
 * Tells the room that the participant's stream is connected.
 */
internal class RoomConnectedRequest(
    roomId: String,
    participantId: String,
    endPointId: String
) : RoomRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endPointId/connected"
}
