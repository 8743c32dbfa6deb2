package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName

/**
 * Another device of this user declined the call.
 */
internal class OtherDeviceDeclinedPushCommand(
    @SerializedName("decline_response")
    val declineResponse: DeclineResponse = DeclineResponse()
) : DirectCallPushCommand()
