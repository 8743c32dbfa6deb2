/*
 * Result of entering a room: the room and this side's participant.
 */
package com.sendbird.calls.internal.command.room

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.model.room.RoomObject

internal class EnterRoomResponse(
    @SerializedName("room")
    val roomObject: RoomObject = RoomObject(),
    @SerializedName("participant")
    val participant: ParticipantObject = ParticipantObject()
) : ApiResponse()
