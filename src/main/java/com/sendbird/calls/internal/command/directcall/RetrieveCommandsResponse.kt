/*
 * Each command stays a raw JsonObject, so whoever reads the list must decide its push command
 * type. The list is empty by default.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.ApiResponse

internal class RetrieveCommandsResponse(
    @SerializedName("commands")
    val commands: List<JsonObject> = emptyList()
) : ApiResponse()
