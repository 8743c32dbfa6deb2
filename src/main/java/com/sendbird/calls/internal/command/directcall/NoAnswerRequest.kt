/*
 * Ends a call as NO_ANSWER through the shared end endpoint and expects a NoAnswerResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult

internal class NoAnswerRequest(callId: String) : BaseEndRequest(callId, DirectCallEndResult.NO_ANSWER) {
    override val responseClass = NoAnswerResponse::class.java
}
