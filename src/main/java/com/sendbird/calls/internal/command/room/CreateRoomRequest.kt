/*
 * Creates a new room with a POST and reads the result as RoomResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.RoomType
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.jsonOf

internal class CreateRoomRequest(
    roomType: RoomType,
    customItems: Map<String, String>
) : RoomRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/rooms"
    /**
     * roomType is sent through its asString form rather than as the enum, and customItems is sent
     * whole.
     */
    override val payload = jsonOf("room_type" to roomType.asString, "custom_items" to customItems)
    override val responseClass = RoomResponse::class.java
}
