/*
 * The established state of a direct call. On entry it starts the connection timer, dispatches the
 * established event and creates the peer connection client. The caller then makes the first offer,
 * and an offer that arrived early is applied. A connected peer connection records the start time
 * and moves to DirectCallConnectedState. A timeout, a local end or an unknown end each send their
 * own end request when a call id exists, and a remote end only records its result. Every ending
 * path then passes the manager to S_2.s.
 */
package com.sendbird.calls.internal.state

import androidx.datastore.preferences.protobuf.S_2
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.ConnectionLostRequest
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import org.webrtc.SessionDescription

/**
 * Both sides agreed to talk and the peer connection is being set up: the caller offers, the callee
 * answers the offer (given here when it came before the accept ack). Connected once ICE connects,
 * or ended as lost after the connection timeout.
 */
internal class DirectCallEstablishedState(
    private val isCaller: Boolean,
    private val offer: OfferPushCommand?
) : DirectCallState() {
    override val stateName: String
        get() = "DirectCallEstablishedState"

    override fun onCreate(context: DirectCallStateManager) {
        // Seconds are converted to milliseconds: an option of 60 gives 60000. If ICE has not
        // connected by then, the timer calls onConnectionTimeout.
        context.startConnectionTimer(SendBirdCall.Options.callConnectionTimeoutSec * 1000L)
        context.directCall.run {
            dispatchEvent(DirectCallImpl.DirectCallEventType.ESTABLISHED)
            // Created before the offer and remote description below, both of which need the
            // client.
            createOrGetPeerConnectionClient(null)
            if (isCaller) {
                // Only the caller offers, so the two sides never send competing offers.
                createOffer(false)
            }
            // The offer given at construction is one pushed before this state existed. Later
            // offers come in through onOfferReceived.
            offer?.let { setRemoteDescription(SessionDescription.Type.OFFER, it.sdp, it.peerConnectionId) }
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {}

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        context.directCall.setRemoteDescription(SessionDescription.Type.OFFER, command.sdp, command.peerConnectionId)
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        super.onPeerConnectionConnected(context)
        // The start time is recorded only here. The reconnecting state moves to connected without
        // updating it, so a reconnect keeps the original start time.
        context.directCall.updateStartedAt()
        // The flag is false here and true when coming from the reconnecting state.
        context.changeState(DirectCallConnectedState(false))
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        super.onConnectionTimeout(context)
        // Without a call id no request is sent, but the call still ends below.
        context.directCall.callId?.let { context.directCall.sendBaseEndRequest(ConnectionLostRequest(it)) }
        S_2.s(context)
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        context.directCall.callId?.let { context.directCall.sendBaseEndRequest(EndRequest(it)) }
        S_2.s(context)
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)
        // An unknown end sends its own request type, distinct from the one end sends.
        context.directCall.callId?.let { context.directCall.sendBaseEndRequest(UnknownEndRequest(it)) }
        S_2.s(context)
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        // The base records the result from the push, and no end request is sent.
        S_2.s(context)
    }
}
