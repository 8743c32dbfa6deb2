/*
 * Joins a room as a new participant with a POST and reads back EnterRoomResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.jsonOf

internal class EnterRoomRequest(
    roomId: String,
    audioEnabled: Boolean,
    videoEnabled: Boolean,
    kickSiblings: Boolean
) : RoomRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/rooms/$roomId/participants"
    /**
     * Sends this side's starting audio and video state, and kickSiblings asks the server whether
     * other entries of the same user should be removed.
     */
    override val payload = jsonOf("is_audio_enabled" to audioEnabled, "is_video_enabled" to videoEnabled, "kick_siblings" to kickSiblings)
    override val responseClass = EnterRoomResponse::class.java
}
