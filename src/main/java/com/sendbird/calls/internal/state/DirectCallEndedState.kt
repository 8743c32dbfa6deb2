package com.sendbird.calls.internal.state

/**
 * Entering it stops the alive timer and releases the sound manager; it changes to no other state
 * itself.
 */
internal class DirectCallEndedState() : DirectCallState() {

    override val stateName: String
        get() {
            return "DirectCallEndedState"
        }

    override fun onCreate(context: DirectCallStateManager) {
        context.directCall.stopAliveTimer()
        context.directCall.releaseSoundManager()
    }

    override fun onDestroy(context: DirectCallStateManager) {}
}
