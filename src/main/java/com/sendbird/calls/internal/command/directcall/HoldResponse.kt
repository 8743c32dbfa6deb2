/*
 * Hold state after a hold request. Its isRelayed and holdedBy fields match HoldPushCommand and
 * default to false and empty.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.ApiResponse

internal class HoldResponse(
    @SerializedName("is_relayed")
    val isRelayed: Boolean = false,
    @SerializedName("holded_by")
    val holdedBy: Set<String> = emptySet()
) : ApiResponse()
