/*
 * Marks whether a call's peer connection client is in use, being prepared, or done.
 */
package com.sendbird.calls.internal.pc

/**
 * The role of a peer connection client in its call: the one in use, one being prepared to
 * replace it (a TURN change), or one that is done.
 */
internal enum class PeerConnectionClientStatus {
    ACTIVE,
    PREPARING,
    INACTIVE
}
