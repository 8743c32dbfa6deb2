/*
 * Lists what a peer connection client reports to its owner, with do-nothing defaults so an owner
 * overrides only the events it needs, from descriptions and candidates to connection,
 * reconnection, close and error.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/**
 * What a PeerConnectionClient tells its owner (a direct call or a room endpoint). Each owner
 * overrides the events it acts on; the rest do nothing.
 */
internal open class PeerConnectionClientEvent {
    /**
     * isOffer tells an offer to send apart from an answer to a remote offer.
     */
    open fun onLocalDescription(isOffer: Boolean, sdp: SessionDescription) {}

    open fun onIceCandidate(candidate: IceCandidate) {}

    open fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}

    /**
     * ICE connected, the first time or again after a reconnection.
     */
    open fun onPeerConnectionConnected() {}

    /**
     * ICE was lost and the connection is trying to come back.
     */
    open fun onPeerConnectionReconnecting() {}

    open fun onPeerConnectionReconnectionFailed() {}

    open fun onPeerConnectionClosed() {}

    open fun onPeerConnectionError(description: String) {}

    open fun onLocalVideoSettingsChanged() {}
}
