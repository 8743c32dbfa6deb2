/*
 * Withdraws a room invitation with a POST that names the invitee in the body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.jsonOf

internal class RoomCanceledInvitationRequest(
    roomId: String,
    inviteeId: String
) : RoomRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/rooms/$roomId/invitations/cancel"
    override val payload = jsonOf("invitee_id" to inviteeId)
    /**
     * The reply is RoomCanceledInvitationResponse, which adds no fields.
     */
    override val responseClass = RoomCanceledInvitationResponse::class.java
}
