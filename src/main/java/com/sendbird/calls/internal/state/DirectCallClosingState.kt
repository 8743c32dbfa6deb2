package com.sendbird.calls.internal.state

/**
 * Tears down the call: entering it stops the connection timer and closes the call, then it waits
 * for the peer connection to report closed before moving to the ending state.
 */
internal class DirectCallClosingState() : DirectCallState() {

    override val stateName: String
        get() {
            return "DirectCallClosingState"
        }

    override fun onCreate(context: DirectCallStateManager) {
        context.stopConnectionTimer()
        context.directCall.close()
    }

    override fun onDestroy(context: DirectCallStateManager) {}

    override fun onPeerConnectionClosed(context: DirectCallStateManager) {
        super.onPeerConnectionClosed(context)
        context.changeState(DirectCallEndingState())
    }
}
