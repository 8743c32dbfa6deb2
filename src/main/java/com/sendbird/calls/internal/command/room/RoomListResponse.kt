package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class RoomListResponse(
    @SerializedName("next")
    val nextToken: String? = null,
    @SerializedName("rooms")
    val roomObjects: List<RoomObject> = emptyList()
) : ApiResponse()
