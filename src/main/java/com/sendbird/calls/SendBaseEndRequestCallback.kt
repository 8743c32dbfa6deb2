/*
 * Feeds the outcome of an end-type request into the call's state manager. A server reply is passed
 * on as received. If the request fails, or the reply is null, a new local response of the type
 * matching the request is passed with the error instead. This keeps the state manager receiving a
 * response for every supported request kind.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.BaseEndRequest
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.CancelResponse
import com.sendbird.calls.internal.command.directcall.ConnectionLostRequest
import com.sendbird.calls.internal.command.directcall.ConnectionLostResponse
import com.sendbird.calls.internal.command.directcall.DeclineRequest
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.EndResponse
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerResponse
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.directcall.TimeoutResponse
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndResponse

internal class SendBaseEndRequestCallback(
    private val request: BaseEndRequest,
    private val directCall: DirectCallImpl
) : (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, e: SendBirdException?) {
        // Both checks matter: a null command with no error falls through to the local-response
        // path with a null error.
        if (command != null && e == null) {
            directCall.stateManager.handleReceivedCommand(command)
            return
        }
        // The request failed: hand the state manager a matching local response with the error
        val response = when (request) {
            is CancelRequest -> CancelResponse()
            is DeclineRequest -> DeclineResponse()
            is NoAnswerRequest -> NoAnswerResponse()
            is EndRequest -> EndResponse()
            is UnknownEndRequest -> UnknownEndResponse()
            is TimeoutRequest -> TimeoutResponse()
            is ConnectionLostRequest -> ConnectionLostResponse()
            else -> null
        } ?: return
        // The error passed here is null when the server returned no command and no exception.
        directCall.stateManager.handleReceivedCommand(response, e)
    }
}
