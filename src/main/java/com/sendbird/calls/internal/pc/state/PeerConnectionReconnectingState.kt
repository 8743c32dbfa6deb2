/*
 * The reconnecting state. On entry it notifies the listener and may send an ICE-restart offer. The
 * inherited onIceConnected returns to the connected state.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.util.Logger

/**
 * ICE was lost. Entering it tells the client's owner, and the initiator sends an ICE-restart offer
 * when the client uses ICE restarts. ICE connecting again moves back to connected.
 */
internal class PeerConnectionReconnectingState : PeerConnectionState() {
    override fun getStateName(): String = "PeerConnectionReconnectingState"

    override fun onCreate(pcc: PeerConnectionClient) {
        pcc.peerConnectionClientEvent?.onPeerConnectionReconnecting()
        // Room endpoints build their clients with useIceRestart false. For them this branch never
        // runs, and only the notification happens.
        if (pcc.isInitiator && pcc.useIceRestart) {
            Logger.d("[${getStateName()}] ICE restart")
            pcc.peerConnection.createOffer(isIceRestart = true)
        }
    }
}
