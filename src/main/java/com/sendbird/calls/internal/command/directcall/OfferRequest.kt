/*
 * Sends this side's SDP offer for a call with a POST and waits for no reply.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf

internal class OfferRequest(
    callId: String,
    sdp: String,
    peerConnectionId: String?
) : DirectCallRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/direct_calls/$callId/offer"
    /**
     * Same body shape as AnswerRequest, and peerConnectionId may be null.
     */
    override val payload = jsonOf("sdp" to sdp, "peer_connection_id" to peerConnectionId)
    override val isResponseRequired = false
    override val responseClass = null
}
