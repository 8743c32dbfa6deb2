/*
 * Fetches pending direct-call commands with a plain GET and no body.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf

/**
 * Asks for the events of calls that rang this user while no WebSocket reached it.
 */
internal class RetrieveCommandsRequest : DirectCallRequest() {
    override val method = HttpRequestMethod.GET
    override val url = "/v1/direct_calls/commands"
    /**
     * The reply is parsed as RetrieveCommandsResponse, whose commands stay as raw JSON objects.
     */
    override val responseClass = RetrieveCommandsResponse::class.java
}
