/*
 * The contract a direct call exposes: read-only state and the operations that change it. The state
 * covers both users and the local role, timing and end result, audio and video on each side,
 * recording, screen sharing, hold, custom items and devices. Operations that finish later take a
 * nullable handler for their result. muteMicrophone, unmuteMicrophone and stopRecording return a
 * Boolean directly instead.
 */
package com.sendbird.calls

import android.content.Intent
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler

/**
 * A 1-to-1 call between the local user and one remote user.
 */
interface DirectCall {
    /**
     * The call's ID, its log and every user reference are nullable, so callers must check them
     * before use.
     */
    val callId: String?
    val callLog: DirectCallLog?
    val caller: DirectCallUser?
    val callee: DirectCallUser?
    val endedBy: DirectCallUser?
    val remoteUser: DirectCallUser?
    val localUser: DirectCallUser?
    val myRole: DirectCallUserRole?
    val isVideoCall: Boolean
    val startedAt: Long
    val duration: Long
    /**
     * Never null; see DirectCallEndResult for its values.
     */
    val endResult: DirectCallEndResult
    val isOngoing: Boolean
    val isEnded: Boolean
    val isLocalAudioEnabled: Boolean
    val isRemoteAudioEnabled: Boolean
    val isLocalVideoEnabled: Boolean
    val isRemoteVideoEnabled: Boolean
    /**
     * Each side's recording state is tracked on its own, as a RecordingStatus.
     */
    val localRecordingStatus: RecordingStatus
    val remoteRecordingStatus: RecordingStatus
    val isLocalScreenShareEnabled: Boolean
    val isOnHold: Boolean
    /**
     * Never null; an empty map means the call has no custom items.
     */
    val customItems: Map<String, String>
    val ringingSource: RingingSource?
    val currentAudioDevice: AudioDevice?
    val availableAudioDevices: Set<AudioDevice>
    /**
     * The current device may be null. Available audio devices come as a set, while video devices
     * come as an ordered list.
     */
    val currentVideoDevice: VideoDevice?
    val availableVideoDevices: List<VideoDevice>

    fun setListener(listener: DirectCallListener?)
    /**
     * params is nullable; AcceptParams holds the call options and the hold choice.
     */
    fun accept(params: AcceptParams?)
    fun end()
    fun muteMicrophone(): Boolean
    fun unmuteMicrophone(): Boolean
    fun startVideo()
    fun stopVideo()
    /**
     * These three take a CompletionHandler, which receives the outcome of the switch or selection.
     */
    fun switchCamera(handler: CompletionHandler?)
    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)
    fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler?)
    fun fetchBluetoothDevices()
    fun resumeAudioTrack()
    fun resumeVideoCapturer()
    fun setLocalVideoView(videoView: SendBirdVideoView?)
    fun setRemoteVideoView(videoView: SendBirdVideoView?)
    fun captureLocalVideoView(handler: CaptureVideoViewHandler?)
    fun captureRemoteVideoView(handler: CaptureVideoViewHandler?)
    /**
     * Takes the Intent returned from the media projection permission request.
     */
    fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?)
    fun stopScreenShare(handler: CompletionHandler?)
    fun startRecording(options: RecordingOptions, handler: RecordingStartedHandler?)
    fun stopRecording(recordingId: String): Boolean
    /**
     * The mode chooses when the listener hears of quality changes; removeConnectionQualityListener
     * detaches it.
     */
    fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ConnectionQualityListener)
    fun removeConnectionQualityListener()
    fun hold(handler: CompletionHandler?)
    fun unhold(force: Boolean, handler: CompletionHandler?)
    /**
     * Items are string pairs. Deletion takes the keys to drop, as a nullable set, or drops all of
     * them.
     */
    fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?)
    fun deleteCustomItems(customItemKeys: Set<String>?, handler: CustomItemsHandler?)
    fun deleteAllCustomItems(handler: CustomItemsHandler?)
}
