/*
 * Every way this side ends a call posts to one shared end endpoint, and each subclass fixes only
 * the end result and the response class.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf

/**
 * Ends a call; endResult is how this side records the end before the server answers.
 */
internal abstract class BaseEndRequest(callId: String, internal val endResult: DirectCallEndResult) : DirectCallRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/direct_calls/$callId/end"
    /**
     * TimeoutRequest replaces this body to add a reason.
     */
    override val payload = jsonOf("end_result" to endResult)
}
