package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.TurnCredential

/**
 * The callee accepted.
 */
internal class AcceptPushCommand(
    @SerializedName("constraints")
    val constraints: Constraints? = null,
    @SerializedName("turn_credential")
    val turnCredential: TurnCredential? = null,
    @SerializedName("capabilities")
    val capabilities: List<Capability> = emptyList()
) : DirectCallPushCommand()
