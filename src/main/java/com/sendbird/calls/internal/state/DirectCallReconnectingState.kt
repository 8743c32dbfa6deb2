/*
 * The reconnecting state of a direct call. On entry it restarts the connection timer, plays the
 * reconnecting sound, dispatches the reconnecting event and applies any offer it was given.
 * Further offers are applied while waiting. A connected peer connection moves to
 * DirectCallConnectedState. The connection timeout, a local end or a remote end end the call. The
 * sound stops in onDestroy, whichever way the state is left.
 */
package com.sendbird.calls.internal.state

import androidx.datastore.preferences.protobuf.S_2
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.ConnectionLostRequest
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import org.webrtc.SessionDescription

/**
 * The connection was lost; back to connected when ICE reconnects (the other side's new offer is
 * answered), or ended as lost after the connection timeout.
 */
internal class DirectCallReconnectingState(private val offer: OfferPushCommand?) : DirectCallState() {
    override val stateName: String
        get() = "DirectCallReconnectingState"

    override fun onCreate(context: DirectCallStateManager) {
        // startConnectionTimer cancels any running connection timer first, so the window is a full
        // timeout counted from entry into this state.
        context.startConnectionTimer(SendBirdCall.Options.callConnectionTimeoutSec * 1000L)
        context.directCall.run {
            playSound(SendBirdCall.SoundType.RECONNECTING)
            dispatchEvent(DirectCallImpl.DirectCallEventType.RECONNECTING)
            // An offer handed over at construction is applied at once; later offers come through
            // onOfferReceived.
            offer?.let { setRemoteDescription(SessionDescription.Type.OFFER, it.sdp, it.peerConnectionId) }
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        // Runs whenever changeState moves away from this state.
        context.directCall.stopSound(SendBirdCall.SoundType.RECONNECTING)
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        context.directCall.setRemoteDescription(SessionDescription.Type.OFFER, command.sdp, command.peerConnectionId)
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        super.onPeerConnectionConnected(context)
        // There is no updateStartedAt here, so the call keeps the start time recorded when it
        // first connected.
        context.changeState(DirectCallConnectedState(true))
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        super.onConnectionTimeout(context)
        // A connection that did not recover within the timeout is reported with the same
        // lost-connection request as a first connection that never came up.
        context.directCall.callId?.let { context.directCall.sendBaseEndRequest(ConnectionLostRequest(it)) }
        S_2.s(context)
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        // This state has no unknownEnd override, so an unknown end here is only logged by the
        // base.
        context.directCall.callId?.let { context.directCall.sendBaseEndRequest(EndRequest(it)) }
        S_2.s(context)
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        // The base records the remote result, and no request is sent.
        S_2.s(context)
    }
}
