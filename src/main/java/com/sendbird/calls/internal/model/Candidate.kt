package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

/**
 * An ICE candidate as it travels between the two sides of a call.
 */
internal class Candidate(
    @SerializedName("sdp")
    val sdp: String = "",
    @SerializedName("sdp_m_line_index")
    val sdpMLineIndex: Int = 0,
    @SerializedName("sdp_mid")
    val sdpMid: String? = null
)
