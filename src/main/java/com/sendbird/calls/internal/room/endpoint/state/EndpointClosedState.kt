package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointClosedState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName = "EndpointClosedState"

    override fun onCreate() {
        super.onCreate()
        // Reached once the peer connection reports closed; notifies the onClosed listener, if one
        // is set.
        context.endpoint.onClosed?.invoke(context.endpoint)
        // The endpoint's life ends here, and so does its state thread.
        context.executor.shutdown()
    }
}
