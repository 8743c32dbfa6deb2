package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class CreateEndpointResponse(
    @SerializedName("endpoint_id")
    val endpointId: String = "",
    @SerializedName("answer_sdp")
    val answerSdp: String = ""
) : ApiResponse()
