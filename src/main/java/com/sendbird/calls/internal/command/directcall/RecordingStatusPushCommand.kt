package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class RecordingStatusPushCommand(
    @SerializedName("recording_status")
    val recordingStatus: RecordingStatus = RecordingStatus.NONE
) : DirectCallPushCommand()
