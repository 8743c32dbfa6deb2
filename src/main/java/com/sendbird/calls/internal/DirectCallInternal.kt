/*
 * The package-internal side of a DirectCall. The SDK feeds it server commands, cancels and dials
 * that arrive without a call, state snapshots and audio-device changes, and starts outgoing dials
 * through dial with the current user and the dial parameters.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.User
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.model.DirectCallSnapshot

/**
 * A direct call as the CallManager drives it: events from the server go in here.
 */
internal interface DirectCallInternal : DirectCall {
    /**
     * A settable, nullable callback that takes the call.
     */
    var endListener: ((DirectCall) -> Unit)?

    fun onEvent(command: Command)

    fun onCancelReceivedWithoutCall(command: CancelPushCommand)

    fun onDialReceived(command: DialPushCommand)

    /**
     * The snapshot parameter is nullable, so implementations must accept a missing snapshot.
     */
    fun onSnapshotReceived(snapshot: DirectCallSnapshot?)

    fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)

    fun dial(currentUser: User, params: DialParams, handler: DialHandler?)
}
