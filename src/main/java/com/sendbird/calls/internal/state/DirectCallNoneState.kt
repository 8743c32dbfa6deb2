/*
 * A placeholder state with empty entry and exit hooks. Every event falls to the base class, which
 * only logs it, except a remote end, whose result is still recorded.
 */
package com.sendbird.calls.internal.state

/**
 * A call that is neither dialed nor ringing yet.
 */
internal class DirectCallNoneState : DirectCallState() {
    override val stateName: String
        get() = "DirectCallNoneState"

    override fun onCreate(context: DirectCallStateManager) {}

    override fun onDestroy(context: DirectCallStateManager) {}
}
