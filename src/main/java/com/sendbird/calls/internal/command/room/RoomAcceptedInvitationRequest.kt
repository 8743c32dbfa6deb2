/*
 * Accepts a room invitation with a POST that names the inviter in the body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.jsonOf

internal class RoomAcceptedInvitationRequest(
    roomId: String,
    inviterId: String
) : RoomRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/rooms/$roomId/invitations/accept"
    override val payload = jsonOf("inviter_id" to inviterId)
    /**
     * The reply is RoomAcceptedInvitationResponse, which adds no fields.
     */
    override val responseClass = RoomAcceptedInvitationResponse::class.java
}
