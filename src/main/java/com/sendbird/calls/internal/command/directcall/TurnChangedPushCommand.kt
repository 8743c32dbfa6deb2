/*
 * New TURN credential for a call, with an event id that is empty when the event has none.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.model.TurnCredential

internal class TurnChangedPushCommand(
    @SerializedName("turn_credential")
    val turnCredential: TurnCredential? = null,
    @SerializedName("event_id")
    val eventId: String = ""
) : DirectCallPushCommand()
