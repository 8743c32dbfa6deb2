/*
 * The state entered on close. On entry it asks the underlying peer connection to close, and then
 * ignores offers, answers, further closes and ICE events. It does not override
 * onPeerConnectionClosed, so the inherited handler moves to the closed state once the connection
 * reports closed.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

/**
 * The peer connection is being closed: signalling and ICE events are ignored until it reports
 * closed, which moves to [PeerConnectionClosedState].
 */
internal class PeerConnectionClosingState : PeerConnectionState() {
    override fun getStateName(): String = "PeerConnectionClosingState"

    override fun onCreate(pcc: PeerConnectionClient) {
        pcc.peerConnection.close()
    }

    override fun createOffer(pcc: PeerConnectionClient) {}

    override fun setOffer(pcc: PeerConnectionClient, sdp: SessionDescription) {}

    override fun setAnswer(pcc: PeerConnectionClient, sdp: SessionDescription) {}

    /**
     * Ignored, so a second close does not enter a new closing state and close the connection
     * again.
     */
    override fun close(pcc: PeerConnectionClient) {}

    override fun onIceConnected(pcc: PeerConnectionClient) {}

    override fun onIceFailed(pcc: PeerConnectionClient) {}
}
