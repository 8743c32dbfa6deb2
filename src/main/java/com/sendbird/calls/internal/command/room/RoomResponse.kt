package com.sendbird.calls.internal.command.room

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.model.room.RoomObject

/**
 * A room the server made or found; null when no room has the id asked for.
 */
internal class RoomResponse(
    @SerializedName("room")
    val roomObject: RoomObject? = null
) : ApiResponse()
