/*
 * Reports a change in a recording's state for a call with a PUT and waits for no reply.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.jsonOf

internal class RecordingStatusRequest(
    callId: String,
    recordingId: String,
    recordingType: RecordingOptions.RecordingType,
    recordingStatus: RecordingStatus
) : DirectCallRequest() {
    override val method = HttpRequestMethod.PUT
    override val url = "/v1/direct_calls/$callId/recording"
    /**
     * The body names which recording changed, its type from RecordingOptions and the new status.
     * All three are non-null here, so every field is always sent.
     */
    override val payload = jsonOf("recording_id" to recordingId, "recording_type" to recordingType, "recording_status" to recordingStatus)
    override val isResponseRequired = false
    override val responseClass = null
}
