// Stand-in: the SDK's renamed function type of an audio device listener is Kotlin's own (AudioDevice?, Set<AudioDevice>) -> Unit.
package com.sendbird.calls.internal.pc

import com.sendbird.calls.AudioDevice

typealias ComposeFunction2 = (AudioDevice?, Set<AudioDevice>) -> Unit
