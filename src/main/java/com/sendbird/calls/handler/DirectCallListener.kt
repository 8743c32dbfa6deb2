/*
 * Apps subclass this and must override onConnected and onEnded; every other event has an empty
 * default and can be ignored. Each event passes the call it concerns, and onAudioDeviceChanged,
 * the custom-items events and onUserHoldStatusChanged also pass the event's details.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall

/**
 * Receives the events of one direct call.
 */
abstract class DirectCallListener {
    open fun onEstablished(call: DirectCall) {}

    abstract fun onConnected(call: DirectCall)

    open fun onReconnecting(call: DirectCall) {}

    open fun onReconnected(call: DirectCall) {}

    abstract fun onEnded(call: DirectCall)

    open fun onCalleeDialReceived(call: DirectCall) {}

    open fun onRemoteAudioSettingsChanged(call: DirectCall) {}

    open fun onRemoteVideoSettingsChanged(call: DirectCall) {}

    open fun onLocalVideoSettingsChanged(call: DirectCall) {}

    open fun onRemoteRecordingStatusChanged(call: DirectCall) {}

    /**
     * currentAudioDevice may be null, while the set of available devices is always present and is
     * typed as mutable.
     */
    open fun onAudioDeviceChanged(
        call: DirectCall,
        currentAudioDevice: AudioDevice?,
        availableAudioDevices: MutableSet<AudioDevice>
    ) {}

    open fun onCustomItemsUpdated(call: DirectCall, updatedKeys: List<String>) {}

    open fun onCustomItemsDeleted(call: DirectCall, deletedKeys: List<String>) {}

    /**
     * isLocalUser says whose hold status changed, and isUserOnHold says what that status is now.
     */
    open fun onUserHoldStatusChanged(call: DirectCall, isLocalUser: Boolean, isUserOnHold: Boolean) {}
}
