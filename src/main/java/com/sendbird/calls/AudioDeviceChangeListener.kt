/*
 * Forwards each audio device change, with the set of available devices, to the call's internal
 * listener and names the call as the source.
 */
package com.sendbird.calls

internal class AudioDeviceChangeListener(
    private val directCall: DirectCallImpl
) : (AudioDevice?, Set<AudioDevice>) -> Unit {
    override fun invoke(
        device: AudioDevice?,
        availableAudioDevices: Set<AudioDevice>
    ) {
        // A call without an internal listener drops the change silently.
        val internalListener = directCall.internalListener ?: return
        internalListener.onCallAudioDeviceChanged(directCall, device, availableAudioDevices)
    }
}
