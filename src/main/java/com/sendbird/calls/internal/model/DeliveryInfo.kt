package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

/**
 * How a dial reached this device: "push", "cmd_retrieving" or "ws".
 */
internal class DeliveryInfo(
    @SerializedName("type")
    val type: String? = null
)
