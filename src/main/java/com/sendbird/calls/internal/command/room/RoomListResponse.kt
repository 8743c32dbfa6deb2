/*
 * One page of rooms from the list request; a non-null nextToken asks for the following page.
 */
package com.sendbird.calls.internal.command.room

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.model.room.RoomObject

internal class RoomListResponse(
    @SerializedName("next")
    val nextToken: String? = null,
    @SerializedName("rooms")
    val roomObjects: List<RoomObject> = emptyList()
) : ApiResponse()
