/*
 * Removes one endpoint of a participant with a DELETE. The ids sit in the path, and this class
 * sets no body and no response class.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest

internal class DeleteEndpointRequest(
    roomId: String,
    participantId: String,
    endpointId: String
) : RoomRequest() {
    override val method = HttpRequestMethod.DELETE
    override val url = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId"
}
