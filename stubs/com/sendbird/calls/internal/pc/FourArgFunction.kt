// Stand-in: the SDK's renamed function type of a recording listener is Kotlin's own four-argument function type.
package com.sendbird.calls.internal.pc

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdException

typealias FourArgFunction = (recordingId: String, recordingOptions: RecordingOptions, recordingPath: String?, e: SendBirdException?) -> Unit
