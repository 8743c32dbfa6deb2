/*
 * Gson fills these fields from the login answer's keys; every field defaults to null, so a missing
 * key leaves its field null rather than failing.
 */
package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.User

internal class AuthenticateResponse(
    @SerializedName("session_token")
    val sessionToken: String? = null,
    @SerializedName("user")
    val currentUser: User? = null,
    @SerializedName("stats_interval")
    val statsInterval: Int? = null
) : ApiResponse()
