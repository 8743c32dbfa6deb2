/*
 * Sends a new SDP offer for one endpoint of a room participant as a PUT. The reply, an
 * UpdateEndpointResponse, carries the answer SDP.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.jsonOf

internal class UpdateEndpointRequest(
    roomId: String,
    participantId: String,
    endpointId: String,
    offerSdp: String
) : RoomRequest() {
    override val method = HttpRequestMethod.PUT
    override val url = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId"
    override val payload = jsonOf("offer_sdp" to offerSdp)
    override val responseClass = UpdateEndpointResponse::class.java
}
