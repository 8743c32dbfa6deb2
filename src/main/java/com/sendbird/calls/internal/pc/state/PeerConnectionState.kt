/*
 * The base class of the peer connection state machine. The client forwards each request (offer,
 * answer, close) and each connection event to its current state. That state either acts on the
 * underlying connection or moves the client on with changeState. Because the signalling defaults
 * run in any state, the closing and closed states stub them out to stop work on a dying
 * connection.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

/**
 * A state of a PeerConnectionClient's connection. The client calls it on its state executor, so
 * calls are never concurrent. By default signalling goes ahead, ICE connected moves to
 * [PeerConnectionConnectedState], ICE failed is reported as a failed reconnection, and close moves
 * to [PeerConnectionClosingState].
 */
internal abstract class PeerConnectionState {
    abstract fun getStateName(): String

    /**
     * Runs when the client enters this state. Subclasses put their entry side effects here, such
     * as notifying the listener or closing the connection.
     */
    open fun onCreate(pcc: PeerConnectionClient) {}

    open fun onDestroy(pcc: PeerConnectionClient) {}

    /**
     * Makes an offer and sets it as the local description.
     */
    open fun createOffer(pcc: PeerConnectionClient) {
        Logger.d("[${getStateName()}] createOffer()")
        pcc.peerConnection.createOffer()
    }

    /**
     * Sets the remote offer, then makes an answer and sets it as the local description.
     */
    open fun setOffer(pcc: PeerConnectionClient, sdp: SessionDescription) {
        Logger.d("[${getStateName()}] setOffer()")
        // The answer is created only in the callback, after the remote offer is applied, because a
        // WebRTC answer must match an applied remote offer.
        pcc.peerConnection.setRemoteDescription(sdp) {
            pcc.peerConnection.createAnswer()
        }
    }

    /**
     * Sets the remote answer to the local offer.
     */
    open fun setAnswer(pcc: PeerConnectionClient, sdp: SessionDescription) {
        Logger.d("[${getStateName()}] setAnswer()")
        // There is no callback, because nothing follows once the answer to the local offer is
        // applied.
        pcc.peerConnection.setRemoteDescription(sdp)
    }

    open fun close(pcc: PeerConnectionClient) {
        pcc.changeState(PeerConnectionClosingState())
    }

    open fun onPeerConnectionClosed(pcc: PeerConnectionClient) {
        // Reached from any state that does not override it. Only the closed state overrides it, so
        // that a repeated report does nothing.
        pcc.changeState(PeerConnectionClosedState())
    }

    open fun onIceConnected(pcc: PeerConnectionClient) {
        // Any state that does not override this moves to connected, including reconnecting. The
        // closing and closed states override it to ignore the event.
        pcc.changeState(PeerConnectionConnectedState())
    }

    /**
     * Ignored by default. Only the connected state turns a disconnect into reconnecting.
     */
    open fun onIceDisconnected(pcc: PeerConnectionClient) {}

    open fun onIceFailed(pcc: PeerConnectionClient) {
        Logger.d("[${getStateName()}] onIceFailed()")
        // The state does not change. The failure is only reported, so the machine stays in
        // whatever state it was in.
        pcc.peerConnectionClientEvent?.onPeerConnectionReconnectionFailed()
    }
}
