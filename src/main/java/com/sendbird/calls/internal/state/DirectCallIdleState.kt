/*
 * The caller-side starting state of a direct call. On entry it sends the dial request for the
 * callee and waits for the ack. A failed ack gives the error to the dial handler and ends the call
 * locally. A good ack fills in the call's type, users and id, returns the call to the handler,
 * creates the peer connection client and moves to DirectCallDialingState. Ending before the ack
 * aborts into DirectCallAbortedState, which is handed the dial handler.
 */
package com.sendbird.calls.internal.state

import androidx.datastore.preferences.protobuf.S_2
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.directcall.DialResponse

/**
 * Caller side from dial until the server's ack: the ack gives the call its id and users, and the
 * dial handler its answer.
 */
internal class DirectCallIdleState(
    private val calleeId: String,
    private val dialHandler: DialHandler?
) : DirectCallState() {
    override val stateName: String
        get() = "DirectCallIdleState"

    override fun onCreate(context: DirectCallStateManager) {
        // The request goes out on entry, not at construction, so nothing is sent until the manager
        // enters this state.
        context.directCall.sendDialRequest(calleeId)
    }

    override fun onDestroy(context: DirectCallStateManager) {}

    /**
     * A failed dial ends the call as DIAL_FAILED; a good one starts the peer connection and rings.
     */
    override fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) {
        super.onDialAckReceived(context, response, e)
        val call = context.directCall
        // On error, none of the response's fields are read.
        if (e != null) {
            SendBirdCall.runOnThreadOption { dialHandler?.onResult(null, e) }
            // The call ends locally on this path, and no end request is sent.
            call.setLocalEndedCall(DirectCallEndResult.DIAL_FAILED)
            S_2.s(context)
            return
        }
        // These fields are set before the handler task is posted, so the call it receives already
        // has its id, type and users.
        call.isVideoCall = response.isVideoCall
        call.setCallUser(response.caller, response.callee)
        call.callId = response.callId
        SendBirdCall.runOnThreadOption { dialHandler?.onResult(call, null) }
        // Created before the state change, so the dialing state starts with a client.
        call.createOrGetPeerConnectionClient(null)
        context.changeState(DirectCallDialingState())
    }

    /**
     * Ending before the ack gives up the dial; the ack, when it comes, cancels the call on the
     * server.
     */
    override fun end(context: DirectCallStateManager) {
        super.end(context)
        context.directCall.abort()
        // The handler is passed on so the aborted state still holds it when the ack arrives.
        context.changeState(DirectCallAbortedState(dialHandler))
    }
}
