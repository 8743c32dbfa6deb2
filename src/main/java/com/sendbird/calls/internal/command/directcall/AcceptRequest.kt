/*
 * Accepts an incoming direct call with a POST, stating whether this side starts with audio and
 * video on.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf
import com.sendbird.calls.internal.model.Capability

internal class AcceptRequest(
    callId: String,
    audioEnabled: Boolean,
    videoEnabled: Boolean,
    capabilities: List<Capability>
) : DirectCallRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/direct_calls/$callId/accept"
    /**
     * capabilities tells the server what this side supports and is sent as the full list it was
     * given.
     */
    override val payload = jsonOf("audio_enabled" to audioEnabled, "video_enabled" to videoEnabled, "capabilities" to capabilities)
    /**
     * The reply is parsed as AcceptResponse, which adds nothing to the base response.
     */
    override val responseClass = AcceptResponse::class.java
}
