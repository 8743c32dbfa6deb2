/*
 * Ends a call as UNKNOWN through the shared end endpoint and expects an UnknownEndResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult

internal class UnknownEndRequest(callId: String) : BaseEndRequest(callId, DirectCallEndResult.UNKNOWN) {
    override val responseClass = UnknownEndResponse::class.java
}
