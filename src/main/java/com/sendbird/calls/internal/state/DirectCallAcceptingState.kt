/*
 * Covers the callee between accepting and connecting: on entry it applies call options and the
 * TURN credential to the peer connection client and starts audio. A successful accept ack or an
 * incoming offer moves it to the established state, and a failed ack records ACCEPT_FAILED and
 * closes. A connection timeout, an unknown end or a local end sends its matching end request when
 * a call id is known, and these and a remote end all finish by calling S_2.s with the context.
 */
package com.sendbird.calls.internal.state

import androidx.datastore.preferences.protobuf.S_2
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.model.TurnCredential

internal class DirectCallAcceptingState(
    private val turnCredential: TurnCredential?
) : DirectCallState() {

    override val stateName: String
        get() {
            return "DirectCallAcceptingState"
        }

    override fun onCreate(context: DirectCallStateManager) {
        context.directCall.run {
            setCallOptions(getActivePeerConnectionClient())
            setPeerConnectionClientConfiguration(turnCredential)
            startAudioManager()
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {}

    override fun onAcceptAckReceived(context: DirectCallStateManager, response: AcceptResponse, e: SendBirdException?) {
        super.onAcceptAckReceived(context, response, e)

        // A failed accept never reaches the established state; the end result is set before
        // closing so the ending state later reads ACCEPT_FAILED.
        if (e != null) {
            context.directCall.setLocalEndedCall(DirectCallEndResult.ACCEPT_FAILED)
            context.changeState(DirectCallClosingState())
            return
        }
        // No offer is passed here, unlike onOfferReceived, which hands its command on.
        context.changeState(DirectCallEstablishedState(false, null))
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        super.onConnectionTimeout(context)

        context.directCall.run {
            // Without a call id no end request can be built, so only the request is skipped and
            // S_2.s still runs.
            val callId = context.directCall.callId
            if (callId != null) {
                val request = TimeoutRequest(callId, TimeoutRequest.Reason.OFFER_NOT_RECEIVED)
                sendBaseEndRequest(request)
            }
        }
        S_2.s(context)
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)

        // The received offer goes along with the new established state.
        context.changeState(DirectCallEstablishedState(false, command))
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)

        S_2.s(context)
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)

        context.directCall.run {
            val callId = context.directCall.callId
            if (callId != null) {
                val request = UnknownEndRequest(callId)
                sendBaseEndRequest(request)
            }
        }
        S_2.s(context)
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        context.directCall.run {
            val callId = context.directCall.callId
            if (callId != null) {
                val request = EndRequest(callId)
                sendBaseEndRequest(request)
            }
        }
        S_2.s(context)
    }
}
