/*
 * The reply to an endpoint update: the endpoint id and the answer SDP, empty when absent.
 */
package com.sendbird.calls.internal.command.room

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.ApiResponse

internal class UpdateEndpointResponse(
    @SerializedName("endpoint_id")
    val endpointId: String = "",
    @SerializedName("answer_sdp")
    val answerSdp: String = ""
) : ApiResponse()
