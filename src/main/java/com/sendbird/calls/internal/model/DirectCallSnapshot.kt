package com.sendbird.calls.internal.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The other side's state of a call as the server last saw it.
 */
internal class DirectCallSnapshot(
    @SerializedName("is_audio_enabled")
    val isAudioEnabled: Boolean = true,
    @SerializedName("is_video_enabled")
    val isVideoEnabled: Boolean = true,
    @SerializedName("custom_item_snapshot")
    val customItemSnapshot: CustomItemSnapshot? = null,
    @SerializedName("recording_snapshot")
    val recordingSnapshot: JsonObject? = null
)
