/*
 * Whether one side of a call is recording; Gson reads it from "none" or "recording".
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName

enum class RecordingStatus {
    @SerializedName("none")
    NONE,

    @SerializedName("recording")
    RECORDING
}
