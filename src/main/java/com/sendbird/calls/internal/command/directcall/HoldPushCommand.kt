/*
 * Hold-state change for a call: whether it was relayed, whether the peer is on hold, and the
 * holders in holdedBy, which is empty by default.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName

internal class HoldPushCommand(
    @SerializedName("is_relayed")
    val isRelayed: Boolean = false,
    @SerializedName("is_peer_on_hold")
    val isPeerOnHold: Boolean = false,
    @SerializedName("holded_by")
    val holdedBy: Set<String> = emptySet()
) : DirectCallPushCommand()
