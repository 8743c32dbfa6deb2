/*
 * PaymentHandler implements these by casting target to the plugin to reach its video views; each
 * call answers a response whose state tells the caller what happened.
 */
package app.payment

import app.calls.MirrorLocalVideoResponse
import app.calls.MirrorRemoteVideoResponse

/**
 * The rooms API as RoomCommandHandler sees it: the plugin it serves, and the two mirror operations.
 */
interface PluginHolder {
    val target: Any

    /**
     * Mirrors the local video view.
     */
    fun setEnabled(enabled: Boolean): MirrorLocalVideoResponse

    /**
     * Mirrors the remote video view.
     */
    fun setActive(active: Boolean): MirrorRemoteVideoResponse
}
