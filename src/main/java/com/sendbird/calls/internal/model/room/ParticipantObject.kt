package com.sendbird.calls.internal.model.room

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.User

/**
 * A participant of a room as the server sends it.
 */
internal class ParticipantObject(
    @SerializedName("participant_id")
    val participantId: String = "",
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("state")
    val state: String = "entered",
    @SerializedName("entered_at")
    val enteredAt: Long = 0L,
    @SerializedName("exited_at")
    val exitedAt: Long = 0L,
    @SerializedName("is_audio_enabled")
    val isAudioEnabled: Boolean = true,
    @SerializedName("is_video_enabled")
    val isVideoEnabled: Boolean = true
)
