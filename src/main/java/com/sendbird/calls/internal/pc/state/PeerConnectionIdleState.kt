/*
 * The starting state. It keeps every base default, so signalling runs and ICE connected moves to
 * the connected state.
 */
package com.sendbird.calls.internal.pc.state

/**
 * Not connected yet: offers and answers are exchanged until ICE connects.
 */
internal class PeerConnectionIdleState : PeerConnectionState() {
    override fun getStateName(): String = "PeerConnectionIdleState"
}
