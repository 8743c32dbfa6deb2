package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

/**
 * The server's refusal of a request, with its error code and message.
 */
internal class ErrorResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = ""
) : ApiResponse()
