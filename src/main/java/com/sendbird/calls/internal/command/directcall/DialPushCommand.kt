package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.DirectCallUser
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.model.TurnCredential

/**
 * A call that rings this user.
 */
internal class DialPushCommand(
    @SerializedName("is_video_call")
    val isVideoCall: Boolean = false,
    @SerializedName("caller")
    val caller: DirectCallUser? = null,
    @SerializedName("callee")
    val callee: DirectCallUser? = null,
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null,
    @SerializedName("constraints")
    val constraints: Constraints? = null,
    @SerializedName("capabilities")
    val capabilities: List<Capability> = emptyList(),
    @SerializedName("turn_credential")
    val turnCredential: TurnCredential? = null,
    @SerializedName("delivery_info")
    val deliveryInfo: DeliveryInfo? = null,
    @SerializedName("short_lived_token")
    val shortLivedToken: String? = null
) : DirectCallPushCommand()
