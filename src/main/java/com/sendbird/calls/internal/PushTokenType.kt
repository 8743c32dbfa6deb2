/*
 * Gson writes each constant as its SerializedName string, not its Kotlin name.
 */
package com.sendbird.calls.internal

import com.google.gson.annotations.SerializedName

enum class PushTokenType {
    @SerializedName("fcm_voip")
    FCM_VOIP,

    @SerializedName("hms_voip")
    HMS_VOIP
}
