/*
 * Sends one local candidate for a call with a POST and waits for no reply.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf
import com.sendbird.calls.internal.model.Candidate

internal class CandidateRequest(
    callId: String,
    candidate: Candidate,
    peerConnectionId: String?
) : DirectCallRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/direct_calls/$callId/candidates"
    /**
     * The single candidate is wrapped in a one-element list so the body uses the same candidates
     * array shape as RemoveCandidatesRequest and the candidate push event.
     */
    override val payload = jsonOf("candidates" to listOf(candidate), "peer_connection_id" to peerConnectionId)
    override val isResponseRequired = false
    override val responseClass = null
}
