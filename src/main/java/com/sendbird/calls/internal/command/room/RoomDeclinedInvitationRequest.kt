/*
 * Declines a room invitation with a POST that names the inviter in the body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.jsonOf

internal class RoomDeclinedInvitationRequest(
    roomId: String,
    inviterId: String
) : RoomRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/rooms/$roomId/invitations/decline"
    override val payload = jsonOf("inviter_id" to inviterId)
    /**
     * The reply is RoomDeclinedInvitationResponse, and its fields are not shown here.
     */
    override val responseClass = RoomDeclinedInvitationResponse::class.java
}
