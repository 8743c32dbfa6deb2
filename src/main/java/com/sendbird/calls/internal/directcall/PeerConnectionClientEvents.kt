/*
 * Builds the two event handlers a direct call hands to its peer connection clients. The active
 * handler sends signalling under the active client's id and feeds connection state into the call's
 * state manager. The preparing handler sends signalling for a second client opened during a TURN
 * change. When that client connects, the handler swaps it in: the old client is detached and
 * closed, and the new one gets an active handler. Both handlers look up their client on every
 * event, not once.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/**
 * Events of the call's active peer connection: its descriptions and candidates go to the other
 * side, and its connection state drives the call's state.
 */
internal fun DirectCallImpl.getActivePeerConnectionClientEvent(): PeerConnectionClientEvent {
    val call = this
    return object : PeerConnectionClientEvent() {
        /**
         * Read on each event, so the id follows whichever client is active, and is null when none
         * is.
         */
        private val peerConnectionId: String?
            get() = call.getActivePeerConnectionClient()?.peerConnectionId

        override fun onLocalDescription(isOffer: Boolean, sdp: SessionDescription) {
            if (isOffer) call.sendOffer(sdp.description, peerConnectionId) else call.sendAnswer(sdp.description, peerConnectionId)
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            call.sendCandidateRequest(candidate, peerConnectionId)
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            call.sendRemoveCandidatesRequest(candidates, peerConnectionId)
        }

        override fun onPeerConnectionConnected() {
            // Set before the state manager runs, so it can see that ICE has connected at least
            // once.
            call.isIceConnectedOnce = true
            call.stateManager.onPeerConnectionConnected()
        }

        override fun onPeerConnectionReconnecting() {
            call.stateManager.onPeerConnectionReconnecting()
        }

        override fun onPeerConnectionClosed() {
            call.stateManager.onPeerConnectionClosed()
        }

        override fun onLocalVideoSettingsChanged() {
            call.sendLocalVideoStatus()
        }
    }
}

/**
 * Events of a peer connection prepared beside the active one (a TURN change): its signalling goes
 * out under its own id, and once it connects it replaces the active one.
 */
internal fun DirectCallImpl.getPreparingPeerConnectionClientEvent(): PeerConnectionClientEvent {
    val call = this
    return object : PeerConnectionClientEvent() {
        /**
         * Looked up on each event; once no client is PREPARING this is null and signalling goes
         * out with a null id.
         */
        private val preparing
            get() = call.findPeerConnectionClientByStatus(PeerConnectionClientStatus.PREPARING)

        override fun onLocalDescription(isOffer: Boolean, sdp: SessionDescription) {
            val id = preparing?.peerConnectionId
            if (isOffer) call.sendOffer(sdp.description, id) else call.sendAnswer(sdp.description, id)
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            call.sendCandidateRequest(candidate, preparing?.peerConnectionId)
        }

        override fun onPeerConnectionConnected() {
            // Does nothing when no client is preparing, as on a second connect after the swap.
            val next = preparing ?: return
            val active = call.getActivePeerConnectionClient()
            // The handler is cleared before close, so any event the closing client raises no
            // longer reaches the call's state.
            active?.peerConnectionClientEvent = null
            active?.close()
            active?.status = PeerConnectionClientStatus.INACTIVE
            // After this the PREPARING lookup no longer finds this client, so later events of this
            // handler see null.
            next.status = PeerConnectionClientStatus.ACTIVE
            next.peerConnectionClientEvent = call.getActivePeerConnectionClientEvent()
            call.setCallOptions(next)
            // The listener gets the new active id, or an empty string when the client has none.
            call.turnChangeCompletedListener?.invoke(next.peerConnectionId.orEmpty())
        }
    }
}
