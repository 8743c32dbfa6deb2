/*
 * Ends a call as COMPLETED through the shared end endpoint and expects an EndResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult

internal class EndRequest(callId: String) : BaseEndRequest(callId, DirectCallEndResult.COMPLETED) {
    override val responseClass = EndResponse::class.java
}
