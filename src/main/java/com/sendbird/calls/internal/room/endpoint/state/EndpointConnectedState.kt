/*
 * Entered once the peer connection is up: it reports connected or reconnected to the app, watches
 * for a failed reconnection, and tells the server the endpoint is connected when the endpoint
 * sends media. A close from here moves to the closing state.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.command.room.RoomConnectedRequest
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger

internal class EndpointConnectedState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName = "EndpointConnectedState"

    override fun onCreate() {
        super.onCreate()
        // The reconnecting flag picks which handler fires, and it is cleared so the next entry
        // reports onConnected unless the flag is set again.
        if (context.isReconnecting) {
            context.isReconnecting = false
            context.endpoint.onReconnected?.invoke(context.endpoint)
        } else {
            context.endpoint.onConnected?.invoke(context.endpoint)
        }
        context.endpoint.peerConnectionClient.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onPeerConnectionReconnectionFailed() {
                Logger.e("[$stateName] connection failed")
                // The failure is handed to the state thread with true, so the disconnected state
                // calls the app's onDisconnected handler before reconnecting.
                context.execute {
                    context.currentState = EndpointDisconnectedState(context, true)
                }
            }
        }
        sendConnectedRequest()
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }

    private fun sendConnectedRequest() {
        // Receive-only endpoints, and endpoints that still have no id, send no connected request;
        // when the request is sent, its reply is ignored.
        if (
            context.endpoint.audioDirection.isSendable() ||
            context.endpoint.videoDirection.isSendable()
        ) {
            context.endpoint.endpointId?.also { endpointId ->
                context.roomContext.apply {
                    commandSender.send(
                        RoomConnectedRequest(
                            roomId = roomId,
                            participantId = localParticipant.participantId,
                            endPointId = endpointId
                        ),
                        null
                    )
                }
            }
        }
    }
}
