/*
 * Reports this side's audio toggle for a call with a PUT and sends the new state in the body.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf

internal class AudioStatusRequest(
    callId: String,
    isEnabled: Boolean
) : DirectCallRequest() {
    override val method = HttpRequestMethod.PUT
    override val url = "/v1/direct_calls/$callId/audio"
    override val payload = jsonOf("is_enabled" to isEnabled)
    /**
     * The request is fire-and-forget, because no response is required and no response class is
     * given.
     */
    override val isResponseRequired = false
    override val responseClass = null
}
