/*
 * Creates a local SDP offer, sends it to the server and, when an answer comes back, moves to the
 * connecting state with the answer SDP. An endpoint without an id is created on the server and one
 * with an id is updated, so the same path serves a first connect and later offers. Any peer
 * connection error or unexpected reply moves to the disconnected state, which goes on to
 * reconnect.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.room.CreateEndpointRequest
import com.sendbird.calls.internal.command.room.CreateEndpointResponse
import com.sendbird.calls.internal.command.room.UpdateEndpointRequest
import com.sendbird.calls.internal.command.room.UpdateEndpointResponse
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

internal class EndpointOfferingState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName = "EndpointOfferingState"

    override fun onCreate() {
        super.onCreate()
        createOffer()
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }

    private fun createOffer() {
        val pcc = context.endpoint.peerConnectionClient
        val pcce = pcc.peerConnectionClientEvent
        // A temporary listener catches the offer's result; both handlers put the saved listener
        // back first so later events go to it.
        pcc.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onLocalDescription(isOffer: Boolean, sdp: SessionDescription) {
                Logger.v("[$stateName] onLocalDescription()")
                pcc.peerConnectionClientEvent = pcce
                sendEndpointRequest(sdp.description)
            }

            override fun onPeerConnectionError(description: String) {
                Logger.v("[${stateName}] onPeerConnectionError(description: $description)")
                pcc.peerConnectionClientEvent = pcce
                Logger.e("[$stateName] connection failed")
                context.execute {
                    context.currentState = EndpointDisconnectedState(context)
                }
            }
        }
        // The outcome arrives later through the listener above, not as a return value.
        pcc.createOffer()
    }

    private fun getEndpointRequest(endpointId: String?, sdp: String): RoomRequest {
        // Example: a first offer has no id and yields a create request carrying the audio and
        // video directions; once a reply has stored an id, later offers yield an update request
        // with the id and SDP but no directions. An empty id counts as none.
        return if (endpointId.isNullOrEmpty()) {
            CreateEndpointRequest(
                roomId = context.roomContext.roomId,
                participantId = context.roomContext.localParticipant.participantId,
                offerSdp = sdp,
                audioDirection = context.endpoint.audioDirection,
                videoDirection = context.endpoint.videoDirection
            )
        } else {
            UpdateEndpointRequest(
                roomId = context.roomContext.roomId,
                participantId = context.roomContext.localParticipant.participantId,
                endpointId = endpointId,
                offerSdp = sdp
            )
        }
    }

    fun sendEndpointRequest(sdp: String) {
        val request = getEndpointRequest(context.endpoint.endpointId, sdp)
        // The error argument is not read; any response that is neither a create response nor an
        // update response, null included, counts as a failure.
        context.roomContext.commandSender.send(request) { response, _ ->
            val result = when (response) {
                is CreateEndpointResponse -> {
                    Pair(response.endpointId, response.answerSdp)
                }
                is UpdateEndpointResponse -> {
                    Pair(response.endpointId, response.answerSdp)
                }
                else -> {
                    // The failure moves to the disconnected state without the handler flag, so the
                    // app is not told.
                    Logger.e("[$stateName] connection failed")
                    context.execute {
                        context.currentState = EndpointDisconnectedState(context)
                    }
                    return@send
                }
            }
            val (endpointId, answerSdp) = result
            // The id is stored before connecting so later offers update this endpoint instead of
            // creating one, and closing can delete it. Connecting follows on the state thread,
            // and only if no close has moved the endpoint on.
            context.endpoint.endpointId = endpointId
            context.execute {
                if (context.currentState === this@EndpointOfferingState) {
                    context.currentState = EndpointConnectingState(context, answerSdp)
                }
            }
        }
    }
}
