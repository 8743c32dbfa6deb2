/*
 * Ends a call as DECLINED through the shared end endpoint and expects a DeclineResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult

internal class DeclineRequest(callId: String) : BaseEndRequest(callId, DirectCallEndResult.DECLINED) {
    override val responseClass = DeclineResponse::class.java
}
