/*
 * Applies the call's call options to the peer connection client, reading them when invoked; a null
 * client makes it return null.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class SetCallOptionsAction(
    private val peerConnectionClient: PeerConnectionClient?,
    private val directCall: DirectCallImpl
) : () -> Unit? {
    override fun invoke(): Unit? {
        return peerConnectionClient?.setCallOptions(directCall.callOptions)
    }
}
