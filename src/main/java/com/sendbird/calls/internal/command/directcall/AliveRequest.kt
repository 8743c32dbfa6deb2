/*
 * Posts a keep-alive for one call with no body, so the call stays marked as present.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf

/**
 * Tells the server, every few seconds, that this side of the call is still there.
 */
internal class AliveRequest(
    callId: String
) : DirectCallRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/direct_calls/$callId/alive"
    /**
     * No reply is awaited or parsed, so a lost keep-alive raises nothing here.
     */
    override val isResponseRequired = false
    override val responseClass = null
}
