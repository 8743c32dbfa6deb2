/*
 * Reply to cancelling a room invitation that adds no fields to the base response.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiResponse

internal class RoomCanceledInvitationResponse : ApiResponse()
