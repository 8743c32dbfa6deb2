/*
 * Adds or changes custom items on a call with a PUT.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf

internal class UpdateCustomItemsRequest(
    callId: String,
    customItems: Map<String, String>
) : DirectCallRequest() {
    override val method = HttpRequestMethod.PUT
    override val url = "/v1/direct_calls/$callId/custom_items"
    /**
     * The whole map given is sent in the body, and the reply is parsed as
     * UpdateCustomItemsResponse.
     */
    override val payload = jsonOf("custom_items" to customItems)
    override val responseClass = UpdateCustomItemsResponse::class.java
}
