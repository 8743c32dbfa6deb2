/*
 * Tells this side which of the peer's candidates to drop for one peer connection. The list is
 * empty by default.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.model.Candidate

internal class RemoveCandidatesPushCommand(
    @SerializedName("candidates")
    val candidates: List<Candidate> = emptyList(),
    @SerializedName("peer_connection_id")
    val peerConnectionId: String? = null
) : DirectCallPushCommand()
