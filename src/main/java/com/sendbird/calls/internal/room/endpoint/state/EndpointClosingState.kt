/*
 * Tears an endpoint down: when asked, it has the server delete the endpoint, then closes the peer
 * connection and stops audio, and moves to the closed state once the peer connection reports that
 * it has closed.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.room.DeleteEndpointRequest
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent

internal class EndpointClosingState(
    private val context: EndpointStateContext,
    private val shouldDeleteEndpoint: Boolean
) : EndpointState {
    override val stateName = "EndpointClosingState"

    override fun onCreate() {
        super.onCreate()
        if (shouldDeleteEndpoint) {
            sendDeleteEndpointRequest()
        }
        context.endpoint.peerConnectionClient.apply {
            // The listener is set before close() so the closed callback cannot be missed, and it
            // replaces any earlier listener.
            peerConnectionClientEvent = object : PeerConnectionClientEvent() {
                override fun onPeerConnectionClosed() {
                    context.currentState = EndpointClosedState(context)
                }
            }
            close()
            SendBirdCall.runOnUIThread { stopAudioManager() }
        }
    }

    private fun sendDeleteEndpointRequest() {
        // An endpoint without an id has nothing to delete, so no request is sent; when a request
        // is sent, its reply is ignored.
        val endpointId = context.endpoint.endpointId ?: return
        val request = DeleteEndpointRequest(
            roomId = context.roomContext.roomId,
            participantId = context.roomContext.localParticipant.participantId,
            endpointId = endpointId
        )
        context.roomContext.commandSender.send(request, null)
    }
}
