/*
 * The peer's recording state for the call, which defaults to RecordingStatus.NONE in the
 * constructor.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.RecordingStatus

internal class RecordingStatusPushCommand(
    @SerializedName("recording_status")
    val recordingStatus: RecordingStatus = RecordingStatus.NONE
) : DirectCallPushCommand()
