/*
 * Cancel event from the caller, where endedCallLog exposes the inherited callLog under another
 * name.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallLog

/**
 * The caller cancelled before the call was answered.
 */
internal class CancelPushCommand : BaseEndPushCommand() {
    val endedCallLog: DirectCallLog?
        get() = callLog
}
