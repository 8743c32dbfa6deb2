/*
 * The success counterpart of the StartRecording error callbacks: the handler gets the recorder's
 * id and a null error, and with no handler, running it does nothing.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import com.sendbird.calls.internal.pc.Recorder
import kotlin.jvm.internal.Lambda

/**
 * Reads recordingId from the recorder when invoked, not when constructed, so it reports the id
 * current at callback time.
 */
internal class StartRecordingResult(
    private val handler: RecordingStartedHandler?,
    private val recorder: Recorder
) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? =
        handler?.onRecordingStarted(recorder.recordingId, null)
}
