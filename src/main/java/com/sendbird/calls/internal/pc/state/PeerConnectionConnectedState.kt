/*
 * The connected state. On entry it notifies the listener, and an ICE disconnect moves to the
 * reconnecting state. Every other event uses the base defaults.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient

/**
 * ICE is connected. Entering it tells the client's owner; losing ICE moves to reconnecting.
 */
internal class PeerConnectionConnectedState : PeerConnectionState() {
    override fun getStateName(): String = "PeerConnectionConnectedState"

    override fun onCreate(pcc: PeerConnectionClient) {
        pcc.peerConnectionClientEvent?.onPeerConnectionConnected()
    }

    /**
     * Among the shown states, only this one reacts to a disconnect. Losing ICE before the first
     * connection therefore starts no reconnect.
     */
    override fun onIceDisconnected(pcc: PeerConnectionClient) {
        pcc.changeState(PeerConnectionReconnectingState())
    }
}
