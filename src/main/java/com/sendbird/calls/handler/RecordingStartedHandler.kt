/*
 * The StartRecording callbacks in this package fill exactly one argument: the id on success, the
 * error otherwise.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.SendBirdException

/**
 * Receives the id of the recording that started, or the error.
 */
fun interface RecordingStartedHandler {
    fun onRecordingStarted(recordingId: String?, e: SendBirdException?)
}
