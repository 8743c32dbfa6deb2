package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class CandidatePushCommand(
    @SerializedName("candidates")
    val candidates: List<Candidate> = emptyList(),
    @SerializedName("peer_connection_id")
    val peerConnectionId: String? = null
) : DirectCallPushCommand()
