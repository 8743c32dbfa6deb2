package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.shadow.com.google.gson.JsonObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class RetrieveCommandsResponse(
    @SerializedName("commands")
    val commands: List<JsonObject> = emptyList()
) : ApiResponse()
