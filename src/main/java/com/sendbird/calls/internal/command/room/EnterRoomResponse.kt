package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class EnterRoomResponse(
    @SerializedName("room")
    val roomObject: RoomObject = RoomObject(),
    @SerializedName("participant")
    val participant: ParticipantObject = ParticipantObject()
) : ApiResponse()
