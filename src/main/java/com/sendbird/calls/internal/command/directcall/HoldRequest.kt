/*
 * Puts a call on hold or takes it off hold with a PUT.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf

internal class HoldRequest(
    callId: String,
    isHold: Boolean,
    wasRelayed: Boolean
) : DirectCallRequest() {
    override val method = HttpRequestMethod.PUT
    override val url = "/v1/direct_calls/$callId/hold"
    /**
     * wasRelayed is sent next to isHold, and the reply comes back as HoldResponse with the current
     * holders.
     */
    override val payload = jsonOf("is_hold" to isHold, "was_relayed" to wasRelayed)
    override val responseClass = HoldResponse::class.java
}
