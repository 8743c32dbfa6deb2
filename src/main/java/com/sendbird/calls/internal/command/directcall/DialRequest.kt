/*
 * Starts a direct call to one callee with a POST and reads back the created call as DialResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.SendBirdChatOptions
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf
import com.sendbird.calls.internal.model.Capability

/**
 * Starts a call to the callee; the server answers with the call it made.
 */
internal class DialRequest(
    calleeId: String,
    isVideoCall: Boolean,
    audioEnabled: Boolean,
    videoEnabled: Boolean,
    customItems: Map<String, String>?,
    capabilities: List<Capability>,
    sendBirdChatOptions: SendBirdChatOptions?
) : DirectCallRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/direct_calls"
    /**
     * isVideoCall sets the call's type, while audioEnabled and videoEnabled set the starting state
     * of this side's tracks. For example, a video call can start with the camera off. customItems
     * may be null and capabilities is sent as the full list.
     */
    override val payload = jsonOf("callee_id" to calleeId, "is_video_call" to isVideoCall, "audio_enabled" to audioEnabled, "video_enabled" to videoEnabled, "custom_items" to customItems, "capabilities" to capabilities)
    /**
     * DialResponse carries the call id and both users, and its callId is empty by default.
     */
    override val responseClass = DialResponse::class.java
}
