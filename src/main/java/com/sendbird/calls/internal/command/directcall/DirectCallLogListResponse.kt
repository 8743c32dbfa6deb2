/*
 * One page of call logs plus the token for the following page.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.internal.command.ApiResponse

internal class DirectCallLogListResponse(
    @SerializedName("call_logs")
    val callLogs: List<DirectCallLog> = emptyList(),
    @SerializedName("next")
    val nextToken: String? = null
) : ApiResponse()
