/*
 * The terminal state of the peer connection. On entry it notifies the client's event listener that
 * the connection is closed. After that it swallows every request and every ICE event, so no
 * signalling reaches a released connection.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

/**
 * The peer connection is closed and released. Entering it tells the client's owner; nothing else
 * is done any more.
 */
internal class PeerConnectionClosedState : PeerConnectionState() {
    override fun getStateName(): String = "PeerConnectionClosedState"

    override fun onCreate(pcc: PeerConnectionClient) {
        // Nothing is reported when no listener is set. Endpoint.renewPeerConnectionClient clears
        // the listener before closing an old client, so that client's closure stays silent.
        pcc.peerConnectionClientEvent?.onPeerConnectionClosed()
    }

    override fun createOffer(pcc: PeerConnectionClient) {}

    override fun setOffer(pcc: PeerConnectionClient, sdp: SessionDescription) {}

    override fun setAnswer(pcc: PeerConnectionClient, sdp: SessionDescription) {}

    override fun close(pcc: PeerConnectionClient) {}

    /**
     * The inherited handler would change to a fresh closed state and notify the listener again.
     * This empty override stops a repeated report from doing that.
     */
    override fun onPeerConnectionClosed(pcc: PeerConnectionClient) {}

    override fun onIceConnected(pcc: PeerConnectionClient) {}

    override fun onIceFailed(pcc: PeerConnectionClient) {}
}
