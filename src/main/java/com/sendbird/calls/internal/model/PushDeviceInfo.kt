package com.sendbird.calls.internal.model

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.sendbird.calls.SendBirdCall

/**
 * The device and SDK a push token belongs to; a change is sent to the server at the next
 * authenticate.
 */
internal data class PushDeviceInfo(
    @SerializedName("os_version")
    val osVersion: String = Build.VERSION.SDK_INT.toString(),
    @SerializedName("device_model")
    val deviceModel: String? = Build.MODEL,
    @SerializedName("sdk_version")
    val sdkVersion: String = SendBirdCall.VERSION
)
