/*
 * Carries the remote side's SDP offer and its peer connection id, and either one may be absent.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName

internal class OfferPushCommand(
    @SerializedName("sdp")
    val sdp: String? = null,
    @SerializedName("peer_connection_id")
    val peerConnectionId: String? = null
) : DirectCallPushCommand()
