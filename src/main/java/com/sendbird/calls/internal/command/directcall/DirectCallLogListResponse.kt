package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class DirectCallLogListResponse(
    @SerializedName("call_logs")
    val callLogs: List<DirectCallLog> = emptyList(),
    @SerializedName("next")
    val nextToken: String? = null
) : ApiResponse()
