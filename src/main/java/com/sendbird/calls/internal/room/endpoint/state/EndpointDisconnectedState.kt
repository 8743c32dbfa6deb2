/*
 * A passing state that moves straight on to reconnecting, first calling the app's onDisconnected
 * handler when asked to; among the callers shown, only the connected state asks, after a failed
 * reconnection.
 */
package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointDisconnectedState(
    private val context: EndpointStateContext,
    private val shouldInvokeDisconnectedHandler: Boolean = false
) : EndpointState {
    override val stateName = "EndpointDisconnectedState"

    override fun onCreate() {
        super.onCreate()
        if (shouldInvokeDisconnectedHandler) {
            context.endpoint.onDisconnected?.invoke(context.endpoint)
        }
        context.currentState = EndpointReconnectingState(context)
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }
}
