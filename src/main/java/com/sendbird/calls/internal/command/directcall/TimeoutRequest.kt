/*
 * Ends a call as TIMED_OUT through the shared end endpoint and adds a reason to the body.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.jsonOf

internal class TimeoutRequest(callId: String, reason: Reason) : BaseEndRequest(callId, DirectCallEndResult.TIMED_OUT) {
    enum class Reason { OFFER_NOT_RECEIVED }

    /**
     * Replaces the base body, repeating TIMED_OUT and adding the reason. Reason has the single
     * value OFFER_NOT_RECEIVED.
     */
    override val payload = jsonOf("end_result" to DirectCallEndResult.TIMED_OUT, "reason" to reason)
    override val responseClass = TimeoutResponse::class.java
}
