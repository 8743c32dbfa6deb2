/*
 * Applies the server's answer SDP to the peer connection and waits for the outcome. Connected
 * moves to the connected state, while a close or an error moves to the disconnected state, which
 * goes on to reconnect. A temporary listener handles this and restores the earlier listener on the
 * first outcome.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

internal class EndpointConnectingState(
    private val context: EndpointStateContext,
    private val sdp: String
) : EndpointState {
    override val stateName = "EndpointConnectingState"

    override fun onCreate() {
        super.onCreate()
        setRemoteDescription(sdp)
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }

    private fun setRemoteDescription(sdp: String) {
        val pcc = context.endpoint.peerConnectionClient
        val pcce = pcc.peerConnectionClientEvent
        // The listener is installed before the answer is applied so no outcome is missed; each
        // handler restores the saved listener so later events reach it.
        pcc.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onPeerConnectionClosed() {
                pcc.peerConnectionClientEvent = pcce
                Logger.e("[$stateName] connection failed")
                context.execute {
                    // No flag is passed, so the app's onDisconnected handler is not called for a
                    // failure while connecting.
                    context.currentState = EndpointDisconnectedState(context)
                }
            }

            override fun onPeerConnectionConnected() {
                pcc.peerConnectionClientEvent = pcce
                // On the state thread, and only if no close has moved the endpoint on.
                context.execute {
                    if (context.currentState === this@EndpointConnectingState) {
                        context.currentState = EndpointConnectedState(context)
                    }
                }
            }

            override fun onPeerConnectionError(description: String) {
                pcc.peerConnectionClientEvent = pcce
                Logger.e("[$stateName] connection failed")
                context.execute {
                    context.currentState = EndpointDisconnectedState(context)
                }
            }
        }
        pcc.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, sdp))
    }
}
