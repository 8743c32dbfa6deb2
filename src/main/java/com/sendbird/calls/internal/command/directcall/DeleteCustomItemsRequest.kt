/*
 * Removes custom items from a call with a DELETE, sending the chosen keys in the body and reading
 * the result as DeleteCustomItemsResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf

/**
 * Deletes the keys given, or every item when they are null.
 */
internal class DeleteCustomItemsRequest(
    callId: String,
    customItemKeys: Set<String>?
) : DirectCallRequest() {
    override val method = HttpRequestMethod.DELETE
    override val url = "/v1/direct_calls/$callId/custom_items"
    /**
     * customItemKeys goes into the body as given, so a null set and an empty set produce different
     * bodies.
     */
    override val payload = jsonOf("keys" to customItemKeys)
    override val responseClass = DeleteCustomItemsResponse::class.java
}
