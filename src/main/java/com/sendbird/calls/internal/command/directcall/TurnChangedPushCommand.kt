package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.model.TurnCredential
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class TurnChangedPushCommand(
    @SerializedName("turn_credential")
    val turnCredential: TurnCredential? = null,
    @SerializedName("event_id")
    val eventId: String = ""
) : DirectCallPushCommand()
