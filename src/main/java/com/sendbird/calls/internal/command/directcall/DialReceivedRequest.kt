/*
 * Acknowledges a dial that reached this device with a POST that carries the delivery info, and
 * waits for no reply.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf
import com.sendbird.calls.internal.model.DeliveryInfo

/**
 * Tells the caller's side that the dial reached this device.
 */
internal class DialReceivedRequest(
    callId: String,
    deliveryInfo: DeliveryInfo,
    private val token: String
) : DirectCallRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/direct_calls/$callId/dial_received"
    override val payload = jsonOf("delivery_info" to deliveryInfo)
    override val isResponseRequired = false
    override val responseClass = null
    /**
     * Overrides the base shortLivedToken with the token passed to the constructor, so this request
     * carries its own token rather than whatever the base would supply.
     */
    override val shortLivedToken: String? = token
}
