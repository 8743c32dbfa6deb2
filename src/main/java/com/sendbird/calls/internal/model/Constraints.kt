package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the other side sends audio and video.
 */
internal class Constraints(
    @SerializedName("audio")
    val audioConstraints: Boolean = true,
    @SerializedName("video")
    val videoConstraints: Boolean = true
)
