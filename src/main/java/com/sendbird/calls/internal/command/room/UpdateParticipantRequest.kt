/*
 * Builds a PUT on one participant of a room that carries its audio and video flags as a JSON body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.jsonOf

/**
 * Tells the room whether the local participant sends audio and video.
 */
internal class UpdateParticipantRequest(
    roomId: String,
    participantId: String,
    isAudioEnabled: Boolean,
    isVideoEnabled: Boolean
) : RoomRequest() {
    override val method = HttpRequestMethod.PUT
    override val url = "/v1/rooms/$roomId/participants/$participantId"
    /**
     * Both flags are always sent together, so one request sets audio and video at once.
     */
    override val payload = jsonOf("is_audio_enabled" to isAudioEnabled, "is_video_enabled" to isVideoEnabled)
}
