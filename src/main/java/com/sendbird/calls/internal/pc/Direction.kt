/*
 * Gives each media direction the SDP attribute name that Gson writes, and tells whether it sends.
 */
package com.sendbird.calls.internal.pc

import com.google.gson.annotations.SerializedName

/**
 * Which way media of one kind flows on a peer connection, as seen from this side. Sent to the
 * server by its SDP name.
 */
enum class Direction {
    @SerializedName("sendrecv")
    SEND_RECV,

    @SerializedName("sendonly")
    SEND_ONLY,

    @SerializedName("recvonly")
    RECV_ONLY;

    /**
     * True for SEND_RECV and SEND_ONLY; PeerConnection builds local tracks only for these.
     */
    fun isSendable(): Boolean = this != RECV_ONLY
}
