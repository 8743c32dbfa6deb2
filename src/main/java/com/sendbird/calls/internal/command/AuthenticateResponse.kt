package com.sendbird.calls.internal.command

import com.sendbird.calls.User
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class AuthenticateResponse(
    @SerializedName("session_token")
    val sessionToken: String? = null,
    @SerializedName("user")
    val currentUser: User? = null,
    @SerializedName("stats_interval")
    val statsInterval: Int? = null
) : ApiResponse()
