package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.runDelayed

/**
 * Entered when the endpoint drops; renews the peer connection client, waits, then moves back to
 * offering.
 */
internal class EndpointReconnectingState(private val context: EndpointStateContext) : EndpointState {

    override val stateName: String = "EndpointReconnectingState"

    override fun onCreate() {
        super.onCreate()
        Logger.d(context.currentState.stateName + "[EndpointStateContext] onCreate() currentState: ")
        // Set before the renewal is queued, so it is already true while the delayed retry is
        // pending.
        context.isReconnecting = true
        context.execute {
            context.endpoint.renewPeerConnectionClient()
            // Retry after the base interval plus a random delay of up to one second
            val randomDelay = (0..1000).random()
            // With the 5000 ms base, the wait falls between 5000 and 6000 ms inclusive.
            runDelayed(CONNECTION_RETRY_INTERVAL + randomDelay) {
                // The retry runs on the state thread, and only while the endpoint is still
                // reconnecting: a close meanwhile has moved it on. The state switches before
                // onReconnecting fires, so listeners see the endpoint already offering.
                context.execute {
                    if (context.currentState === this@EndpointReconnectingState) {
                        context.currentState = EndpointOfferingState(context)
                        context.endpoint.onReconnecting?.invoke(context.endpoint)
                    }
                }
            }
        }
    }

    override fun close(force: Boolean) {
        context.currentState = EndpointClosingState(context, force)
    }

    override fun connect() {
        super.connect()
    }

    private companion object {
        private const val CONNECTION_RETRY_INTERVAL = 5000L
    }
}
