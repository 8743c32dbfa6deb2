/*
 * Waiting state of an endpoint: connect() starts the offer/answer exchange by moving to the
 * offering state, and close() moves to the closing state, both after the base-state calls.
 */
package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointIdleState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName = "EndpointIdleState"

    override fun onCreate() {
        super.onCreate()
    }

    override fun connect() {
        super.connect()
        context.currentState = EndpointOfferingState(context)
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        super.close(shouldDeleteEndpoint)
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }
}
