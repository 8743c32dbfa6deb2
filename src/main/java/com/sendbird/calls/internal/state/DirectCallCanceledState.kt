/*
 * Passes straight through: entering it dispatches a RINGING event and at once changes to the
 * closing state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl

internal class DirectCallCanceledState() : DirectCallState() {

    override val stateName: String
        get() {
            return "DirectCallCanceledState"
        }

    override fun onCreate(context: DirectCallStateManager) {
        context.directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.RINGING)
        context.changeState(DirectCallClosingState())
    }

    override fun onDestroy(context: DirectCallStateManager) {}
}
