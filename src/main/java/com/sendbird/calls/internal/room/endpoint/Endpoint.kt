/*
 * The local participant's media endpoint in a room. It owns one PeerConnectionClient at a time and
 * delegates connect, close and isConnected to an EndpointStateContext built over itself and the
 * room context. The five nullable callback fields are there for an owner to observe connection
 * changes. renewPeerConnectionClient swaps in a fresh client and keeps the video views.
 */
package com.sendbird.calls.internal.room.endpoint

import android.content.Context
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.state.EndpointStateContext

/**
 * The local participant's media connection to the room: its peer connection offers, the server
 * answers, and its state machine connects, reconnects and closes it.
 */
internal class Endpoint(
    private val context: Context,
    roomContext: RoomContext,
    private val isVideo: Boolean,
    val audioDirection: Direction,
    val videoDirection: Direction
) {
    /**
     * Null until assigned from outside; nothing in this class sets it.
     */
    var endpointId: String? = null

    /**
     * Kotlin runs property initializers in declaration order, so this client exists before
     * stateContext below is built. The private setter means only renewal replaces it.
     */
    var peerConnectionClient: PeerConnectionClient = createPeerConnectionClient()
        private set

    var onConnected: ((Endpoint) -> Unit)? = null
    var onReconnected: ((Endpoint) -> Unit)? = null
    var onReconnecting: ((Endpoint) -> Unit)? = null
    var onDisconnected: ((Endpoint) -> Unit)? = null
    var onClosed: ((Endpoint) -> Unit)? = null

    /**
     * Built last, after the client exists, because it receives this endpoint while construction is
     * still in progress.
     */
    private val stateContext = EndpointStateContext(this, roomContext)

    val isConnected: Boolean
        get() = stateContext.isConnected

    fun connect() = stateContext.connect()

    fun close(shouldDeleteEndpoint: Boolean) = stateContext.close(shouldDeleteEndpoint)

    /**
     * A lost connection gets a new peer connection, showing in the same views.
     */
    fun renewPeerConnectionClient() {
        val old = peerConnectionClient
        val localVideoView = old.localVideoView
        val remoteVideoView = old.remoteVideoView
        // The listener is cleared before close, so the old client's closing and closed events
        // never reach anyone watching the endpoint.
        old.peerConnectionClientEvent = null
        old.close()
        // The views read from the old client before close are handed to the new client.
        peerConnectionClient = createPeerConnectionClient().apply {
            setLocalVideoView(localVideoView)
            setRemoteVideoView(remoteVideoView)
        }
    }

    /**
     * Every client is built with the same settings: active, no ICE servers required, and ICE
     * restart off. A lost connection therefore gets no ICE-restart offer from the reconnecting
     * state.
     */
    private fun createPeerConnectionClient() = PeerConnectionClient(
        context,
        isVideo,
        true,
        PeerConnectionClientStatus.ACTIVE,
        isIceServerRequired = false,
        useIceRestart = false,
        audioDirection = audioDirection,
        videoDirection = videoDirection
    )
}
