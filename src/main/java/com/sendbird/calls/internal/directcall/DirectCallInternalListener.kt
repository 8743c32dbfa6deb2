/*
 * Lets a direct call report back to the manager that holds it: ringing, audio device changes, a
 * finished recording with its path or error, and activation just before a dial or accept.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdException

/**
 * What a direct call tells the CallManager that holds it.
 */
internal interface DirectCallInternalListener {
    fun onCallRinging(call: DirectCall)

    fun onCallAudioDeviceChanged(call: DirectCall, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)

    fun onCallRecorded(call: DirectCall, recordingId: String, recordingOptions: RecordingOptions, recordingPath: String?, e: SendBirdException?)

    /**
     * The call is about to be dialed or accepted; with holdActiveCall the other active calls are
     * put on hold.
     */
    fun onCallActivated(call: DirectCall, holdActiveCall: Boolean)
}
