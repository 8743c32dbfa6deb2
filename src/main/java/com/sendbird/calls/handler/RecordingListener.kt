/*
 * Not a fun interface, so both outcomes must be handled. Each method passes the call and a
 * non-null recordingId, and only success carries the options and the output path.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.DirectCall
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdException

/**
 * Receives the end of each local recording: its file, or the error that stopped it.
 */
interface RecordingListener {
    fun onRecordingSucceeded(call: DirectCall, recordingId: String, options: RecordingOptions, outputFilePath: String)

    fun onRecordingFailed(call: DirectCall, recordingId: String, e: SendBirdException)
}
