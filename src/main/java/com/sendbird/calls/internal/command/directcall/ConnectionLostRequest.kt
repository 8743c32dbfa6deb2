/*
 * Ends a call as CONNECTION_LOST through the shared end endpoint and expects a
 * ConnectionLostResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult

internal class ConnectionLostRequest(callId: String) : BaseEndRequest(callId, DirectCallEndResult.CONNECTION_LOST) {
    override val responseClass = ConnectionLostResponse::class.java
}
