package com.sendbird.calls

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

enum class RecordingStatus {
    @SerializedName("none")
    NONE,

    @SerializedName("recording")
    RECORDING
}
