/*
 * Ends a call as CANCELED through the shared end endpoint and parses the reply as CancelResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult

internal class CancelRequest(callId: String) : BaseEndRequest(callId, DirectCallEndResult.CANCELED) {
    override val responseClass = CancelResponse::class.java
}
