package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.DirectCallUser
import com.sendbird.calls.internal.command.ApiResponse

/**
 * The call the server made for a dial; empty when the dial failed.
 */
internal class DialResponse(
    @SerializedName("call_id")
    val callId: String = "",
    @SerializedName("is_video_call")
    val isVideoCall: Boolean = false,
    @SerializedName("caller")
    val caller: DirectCallUser? = null,
    @SerializedName("callee")
    val callee: DirectCallUser? = null
) : ApiResponse()
