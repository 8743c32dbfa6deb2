/*
 * Wraps stopping the peer connection client's audio manager as an action that takes no arguments.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class ClosePeerConnectionClientAction(
    private val peerConnectionClient: PeerConnectionClient
) : () -> Unit {
    override fun invoke() = peerConnectionClient.stopAudioManager()
}
