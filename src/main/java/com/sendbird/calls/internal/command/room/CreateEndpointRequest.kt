/*
 * Creates a media endpoint for a participant in a room by posting this side's SDP offer.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.jsonOf
import com.sendbird.calls.internal.pc.Direction

internal class CreateEndpointRequest(
    roomId: String,
    participantId: String,
    offerSdp: String,
    audioDirection: Direction,
    videoDirection: Direction
) : RoomRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/rooms/$roomId/participants/$participantId/endpoints"
    /**
     * The audio and video directions are sent with the offer so the server knows which way each
     * kind of media flows.
     */
    override val payload = jsonOf("offer_sdp" to offerSdp, "audio_direction" to audioDirection, "video_direction" to videoDirection)
    /**
     * The reply returns the new endpoint's id and the server's SDP answer.
     */
    override val responseClass = CreateEndpointResponse::class.java
}
