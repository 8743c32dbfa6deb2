package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class HoldResponse(
    @SerializedName("is_relayed")
    val isRelayed: Boolean = false,
    @SerializedName("holded_by")
    val holdedBy: Set<String> = emptySet()
) : ApiResponse()
