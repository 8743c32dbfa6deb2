/*
 * Wraps one WebRTC PeerConnection for a call: it creates the connection with a camera capturer and
 * proxy sinks, and points those sinks at the app's video views or at a Recorder. When
 * isIceServerRequired is set, signaling input (remote description and ICE candidates) is held in
 * signalingQueue until the first setConfiguration call, then replayed. Work that depends on the
 * connection state is posted to a single-thread executor and dispatched to currentState.
 * changeState swaps currentState, calling onDestroy on the old state before onCreate on the new
 * one. PeerConnectionEventsImpl routes connection callbacks either into the state on that executor
 * or out to peerConnectionClientEvent.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.projection.MediaProjection
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.CallOptions
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.model.TransportPolicy
import com.sendbird.calls.internal.pc.state.PeerConnectionClosedState
import com.sendbird.calls.internal.pc.state.PeerConnectionIdleState
import com.sendbird.calls.internal.pc.state.PeerConnectionState
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.isVideoCallRequired
import com.sendbird.calls.internal.util.toLogFormat
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.roundToInt
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.IceCandidate
import org.webrtc.RtpParameters
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SessionDescription
import org.webrtc.Size
import org.webrtc.StatsReport
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule.AudioSamples
import org.webrtc.audio.JavaAudioDeviceModule.SamplesReadyCallback

/**
 * isIceServerRequired decides whether signaling waits in signalingQueue for setConfiguration;
 * audioDirection and videoDirection go into the connection parameters and also decide whether a
 * capturer is created.
 */
internal open class PeerConnectionClient(
    private val context: Context,
    private val isVideoCall: Boolean,
    internal val isInitiator: Boolean,
    internal var status: PeerConnectionClientStatus,
    internal var peerConnectionId: String? = null,
    sharedEglBase: EglBase? = null,
    private val isIceServerRequired: Boolean = true,
    internal val useIceRestart: Boolean = true,
    internal val audioDirection: Direction = Direction.SEND_RECV,
    internal val videoDirection: Direction = Direction.SEND_RECV,
) {

    /**
     * With a shared EglBase, the new one is created on the shared context so both can use the same
     * GL resources; otherwise it is standalone. Video views and recorder encoders are both
     * initialized with this context.
     */
    internal val eglBase: EglBase = if (sharedEglBase == null) {
        EglBase.create()
    } else {
        EglBase.create(sharedEglBase.eglBaseContext)
    }

    // Signaling actions held back until the ICE servers are configured
    private val signalingQueue = mutableListOf<Runnable>()
    /**
     * Set to true only by the first setConfiguration call while isIceServerRequired is set; from
     * then on, signaling calls run at once instead of being queued.
     */
    private var isIceServerSet = false

    private var audioManager: AppRTCAudioManager? = null

    internal var localVideoView: SendBirdVideoView? = null
    internal var remoteVideoView: SendBirdVideoView? = null

    private var callOptions: CallOptions? = null

    internal var peerConnectionClientEvent: PeerConnectionClientEvent? = null

    /**
     * Changed only through changeState. Tasks on stateExecutor read it when they run, so they act
     * on the state that is current at that moment, not the state current when they were posted.
     */
    internal var currentState: PeerConnectionState = PeerConnectionIdleState()
        private set
    /**
     * A single thread, so state calls posted by signaling and by connection events run one at a
     * time, in the order they were posted.
     */
    private val stateExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    internal val peerConnectionEventsImpl: PeerConnectionEventsImpl = PeerConnectionEventsImpl()

    val peerConnection: PeerConnection

    /**
     * Each direction has one sink for display and one for recording; all four are handed to
     * PeerConnection once, at init, and are then retargeted instead of replaced.
     */
    internal val remoteProxyVideoSink = ProxyVideoSink(true)
    private val localProxyVideoSink = ProxyVideoSink(false)
    private val remoteVideoRecordingProxy = ProxyVideoSink(true)
    private val localVideoRecordingProxy = ProxyVideoSink(false)
    private val remoteAudioRecordingProxy = ProxyAudioSamplesReadyCallback(true)
    private val localAudioRecordingProxy = ProxyAudioSamplesReadyCallback(false)

    internal val cameraManager: CameraManager

    init {
        Logger.d("[PeerConnectionClient] init()")
        cameraManager = CameraManager(context)
        // A capturer is created only for video calls that send video; an audio call or RECV_ONLY
        // video passes a null capturer.
        val selectedCapturer: VideoCapturer? = if (isVideoCall && videoDirection != Direction.RECV_ONLY) {
            cameraManager.createVideoCapturer(context, true)
        } else {
            null
        }
        val peerConnectionParameters: PeerConnectionParameters = createPeerConnectionParameter()
        peerConnection = PeerConnection(
            isInitiator,
            context,
            eglBase,
            peerConnectionParameters,
            listOf(localProxyVideoSink, localVideoRecordingProxy),
            listOf(remoteProxyVideoSink, remoteVideoRecordingProxy),
            localAudioRecordingProxy,
            remoteAudioRecordingProxy,
            selectedCapturer,
            peerConnectionEventsImpl
        )
        // When the camera disconnects, the video track is disabled and capture stops; audio is not
        // touched.
        cameraManager.setCameraDisconnectedListener {
            Logger.d("[PeerConnectionClient] onCameraDisconnectedListener()")
            peerConnection.setVideoEnabled(
                false,
                cameraManager.cameraState,
                false
            )
            peerConnection.stopVideoCapturer()
        }
        // Views are still null at this point, so this only clears both display targets and sets
        // the unswapped flag.
        setSwappedFeeds(false)
    }


    private fun createPeerConnectionParameter(): PeerConnectionParameters {
        // Fixes VP8 as the video codec and OPUS as the audio codec, and passes this call's audio
        // and video directions.
        return PeerConnectionParameters(
            isVideoCall,
            0,
            "VP8",
            true,
            false,
            0,
            "OPUS",
            false,
            false,
            false,
            false,
            false,
            false,
            audioDirection,
            videoDirection,
        )
    }


    /**
     * The system display metrics give the full screen size in pixels; screen sharing uses it as
     * its resolution.
     */
    private fun getWindowSize(): Size {
        with(Resources.getSystem().displayMetrics) {
            return Size(widthPixels, heightPixels)
        }
    }

    /**
     * When swapped, local frames draw into the remote view and remote frames into the local view,
     * and mirroring follows the view that shows the local camera.
     */
    private fun setSwappedFeeds(isSwappedFeeds: Boolean) {
        this.isSwappedFeeds = isSwappedFeeds
        localVideoView?.let { setMirror(it, !isSwappedFeeds) }
        remoteVideoView?.let { setMirror(it, isSwappedFeeds) }
        localProxyVideoSink.setTarget(if (isSwappedFeeds) remoteVideoView else localVideoView)
        remoteProxyVideoSink.setTarget(if (isSwappedFeeds) localVideoView else remoteVideoView)
    }

    private var isSwappedFeeds = false

    // Mirroring is only applied when requested and the front camera is in use
    private fun setMirror(view: SendBirdVideoView?, mirror: Boolean) {
        val isFrontCamera = cameraManager.isFrontCamera
        // isFrontCamera is nullable; null (camera facing unknown) counts as not front, so nothing
        // is mirrored.
        val isMirror = mirror && isFrontCamera == true
        Logger.v("[PeerConnectionClient] setMirror(mirror: $isMirror) => isFrontCamera: $isFrontCamera")
        view?.setMirror(isMirror)
    }

    /**
     * Returns false when no audio manager has been started. Choosing SPEAKERPHONE makes it the
     * default device; any other choice makes EARPIECE the default. The result is whatever the
     * manager's selection returns.
     */
    fun selectAudioDevice(audioDevice: AudioDevice): Boolean {
        val audioManager = audioManager ?: return false
        Logger.v("[PeerConnectionClient] selectAudioDevice ${audioManager.getAudioDevices()}")
        if (audioDevice == AudioDevice.SPEAKERPHONE) {
            audioManager.setDefaultAudioDeviceWithoutUpdate(AudioDevice.SPEAKERPHONE)
        } else {
            audioManager.setDefaultAudioDeviceWithoutUpdate(AudioDevice.EARPIECE)
        }
        return audioManager.selectAudioDevice(audioDevice)
    }

    fun getAvailableAudioDevices(): Set<AudioDevice> {
        return audioManager?.getAudioDevices() ?: emptySet()
    }

    fun getCurrentAudioDevice(): AudioDevice? {
        return audioManager?.getSelectedAudioDevice()
    }

    fun getCurrentVideoDevice(): VideoDevice? = cameraManager.currentVideoDevice

    fun getAvailableVideoDevices(): List<VideoDevice> {
        return cameraManager.videoDevices
    }

    /**
     * Null options are ignored and do not clear earlier ones. Views are attached before video is
     * enabled, and setLocalVideoView may already start the capturer.
     */
    fun setCallOptions(callOptions: CallOptions?) {
        callOptions?.let {
            this.callOptions = it
            peerConnection.adaptVideoOutput(it.videoWidth, it.videoHeight, it.videoFps)
            setLocalVideoView(it.localVideoView)
            setRemoteVideoView(it.remoteVideoView)
            setVideoEnabled(it.videoEnabled, true)
            setAudioEnabled(it.audioEnabled)
            // The camera is toggled only when its facing is known and differs from the requested
            // one; switchCamera(null) passes no completion handler.
            if (cameraManager.isFrontCamera != null && cameraManager.isFrontCamera != it.frontCamera) {
                switchCamera(null)
            }
        }
    }

    /**
     * Audio calls get ERR_CAMERA_SWITCH without touching the camera. After a switch, the local
     * view's mirroring is recomputed, because setMirror mirrors only when the new camera is the
     * front one.
     */
    fun switchCamera(device: VideoDevice?, handler: CompletionHandler?) {
        if (peerConnection.isVideoCall) {
            cameraManager.switchCamera(device) {
                setMirror(localVideoView, true)
                handler?.onResult(it)
            }
        } else {
            handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
        }
    }

    /**
     * Same as the device overload, but lets the camera manager choose the next camera.
     */
    fun switchCamera(handler: CompletionHandler?) {
        if (peerConnection.isVideoCall) {
            cameraManager.switchCamera {
                setMirror(localVideoView, true)
                handler?.onResult(it)
            }
        } else {
            handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
        }
    }

    /**
     * Takes one bitmap from the local or remote view. A missing view is reported as
     * ERR_VIDEO_VIEW_NOT_READY on the thread option. Otherwise a frame listener races a one-second
     * timer, and the first to fire reports to the handler.
     */
    fun captureVideoView(isLocalCamera: Boolean, handler: CaptureVideoViewHandler?) {
        val videoView = if (isLocalCamera) {
            localVideoView
        } else {
            remoteVideoView
        }
        if (videoView == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onCaptured(
                    null,
                    SendBirdException.getSendBirdException(SendBirdError.ERR_VIDEO_VIEW_NOT_READY)
                )
            }
            return
        }
        // The timer reports a timeout unless a frame arrives first
        var timer: Timer? = Timer()
        // Cancelling and nulling the shared timer here keeps the timeout task from reporting a
        // failure after a frame was delivered.
        val frameListener = EglRenderer.FrameListener { frame ->
            timer?.cancel()
            timer = null
            SendBirdCall.runOnThreadOption {
                handler?.onCaptured(frame, null)
            }
        }
        // A scale of 1.0f asks the renderer for the frame at full rendered size.
        videoView.addFrameListener(frameListener, 1.0f)
        // After 1000 ms without a frame, CaptureVideoViewRunListener removes the listener and
        // reports FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM.
        timer?.schedule(CaptureVideoViewRunListener(videoView, frameListener, handler, timer), 1000L)
    }

    fun setAudioEnabled(isEnabled: Boolean): Boolean {
        return peerConnection.setAudioEnabled(isEnabled)
    }

    /**
     * Passes the camera manager's current state through, so PeerConnection decides with the
     * camera's condition in view.
     */
    fun setVideoEnabled(isEnabled: Boolean, isAfterHold: Boolean): Boolean {
        return peerConnection.setVideoEnabled(isEnabled, cameraManager.cameraState, isAfterHold)
    }

    /**
     * Does nothing while a manager exists, so the events callback from a later call is ignored
     * until stopAudioManager clears the manager.
     */
    fun startAudioManager(isEnabledBluetooth: Boolean, audioManagerEvents: (AudioDevice?, Set<AudioDevice>) -> Unit) {
        Logger.v("[PeerConnectionClient] startAudioManager()")
        if (audioManager == null) {
            audioManager = AppRTCAudioManager.create(context, isEnabledBluetooth)
            audioManager?.start(audioManagerEvents)
        }
    }

    /**
     * ICE servers are applied on every call, but the queue is replayed only once. Each replayed
     * runnable just posts to stateExecutor, so replay only enqueues the work.
     */
    internal fun setConfiguration(
        iceServers: List<org.webrtc.PeerConnection.IceServer>,
        transportPolicy: TransportPolicy
    ) {
        Logger.d("[PeerConnectionClient] setConfiguration() ${signalingQueue.size}")
        peerConnection.setConfiguration(iceServers, transportPolicy)
        // When isIceServerRequired is false, the flag stays false, and every check short-circuits
        // before reading it.
        if (isIceServerRequired && !isIceServerSet) {
            for (r in signalingQueue) {
                r.run()
            }
            signalingQueue.clear()
            isIceServerSet = true
        }
    }

    /**
     * On hold, remote frames still reach the proxy and update whRatio but are not forwarded to the
     * view.
     */
    internal fun hold() {
        peerConnection.hold()
        if (isVideoCall) {
            remoteProxyVideoSink.hold()
        }
    }

    /**
     * For video calls, resuming builds a fresh capturer and starts it rather than restarting the
     * old one.
     */
    internal fun unhold(isAudioEnabled: Boolean, isVideoEnabled: Boolean) {
        peerConnection.unhold(isAudioEnabled, isVideoEnabled)
        if (isVideoCall) {
            remoteProxyVideoSink.unhold()
            resumeVideoCapturer()
        }
    }

    /**
     * Nulling the manager lets a later startAudioManager create a new one.
     */
    fun stopAudioManager() {
        audioManager?.stop()
        audioManager = null
    }

    fun startBluetoothManager() {
        audioManager?.startBluetoothManager()
    }

    /**
     * Reapplies the connection's current audio-enabled flag to the track.
     */
    fun resumeAudioTrack() {
        peerConnection.setAudioEnabled(peerConnection.isAudioEnabled)
    }

    /**
     * Synchronized, so concurrent transitions cannot interleave onDestroy and onCreate. States are
     * compared by name, so moving to a new instance of the same state is a no-op and onCreate does
     * not run again.
     */
    @Synchronized
    internal fun changeState(nextState: PeerConnectionState) {
        Logger.d("[PeerConnectionClient] changeState() ${currentState.getStateName()} => ${nextState.getStateName()}")
        if (currentState.getStateName() == nextState.getStateName()) {
            return
        }
        currentState.onDestroy(this)
        currentState = nextState
        currentState.onCreate(this)
    }

    /**
     * A null capturer is passed straight to PeerConnection.
     */
    fun setCustomVideoCapturer(capturer: VideoCapturer?) {
        Logger.d("[PeerConnectionClient] setCustomVideoCapturer $capturer")
        peerConnection.setVideoCapturer(capturer)
    }

    /**
     * Prefers the camera currently in use; otherwise uses the facing from callOptions, or the
     * front camera when no options were set.
     */
    fun resumeVideoCapturer() {
        val capturer = cameraManager.createVideoCapturerWithCurrentDevice(context)
            ?: cameraManager.createVideoCapturer(context, callOptions?.frontCamera ?: true)
        peerConnection.setVideoCapturer(capturer)
        peerConnection.startVideoCapturer()
    }

    /**
     * Null detaches and releases the current local view. A view that is already the remote view is
     * moved to local without re-initialization, since it is already bound to eglBase. Any other
     * view is released, then initialized with eglBase, and the previous local view is released.
     */
    fun setLocalVideoView(localVideoView: SendBirdVideoView?) {
        Logger.d("[PeerConnectionClient] setLocalVideoView($localVideoView)")
        if (localVideoView == null) {
            localProxyVideoSink.setTarget(null)
            this.localVideoView?.release()
            this.localVideoView = null
            return
        }
        if (localVideoView === remoteVideoView) {
            this.localVideoView = localVideoView
            remoteVideoView = null
            remoteProxyVideoSink.setTarget(null)
        } else {
            localProxyVideoSink.setTarget(null)
            localVideoView.release()

            this.localVideoView?.release()
            this.localVideoView = localVideoView
            localVideoView.init(eglBase.eglBaseContext, null)
        }
        setMirror(this.localVideoView, true)

        localProxyVideoSink.setTarget(this.localVideoView)

        // Capture starts only when video is enabled, so the new view begins receiving frames.
        if (peerConnection.isVideoEnabled) {
            peerConnection.startVideoCapturer()
        }
    }

    /**
     * Mirrors setLocalVideoView for the remote side, except that it never starts capture and calls
     * setMirror with false, so the remote view is never mirrored.
     */
    fun setRemoteVideoView(remoteVideoView: SendBirdVideoView?) {
        Logger.d("[PeerConnectionClient] setRemoteVideoView($remoteVideoView)")
        if (remoteVideoView == null) {
            remoteProxyVideoSink.setTarget(null)
            this.remoteVideoView?.release()
            this.remoteVideoView = null
            return
        }
        if (remoteVideoView === localVideoView) {
            this.remoteVideoView = remoteVideoView
            localVideoView = null
            localProxyVideoSink.setTarget(null)
        } else {
            remoteProxyVideoSink.setTarget(null)
            remoteVideoView.release()

            this.remoteVideoView?.release()
            this.remoteVideoView = remoteVideoView
            remoteVideoView.init(eglBase.eglBaseContext, null)
        }
        setMirror(this.remoteVideoView, false)

        remoteProxyVideoSink.setTarget(this.remoteVideoView)
    }

    /**
     * An OFFER goes to setOffer; every other description type goes to setAnswer.
     */
    internal fun setRemoteDescription(sdp: SessionDescription) {
        Logger.v("[PeerConnectionClient] setRemoteDescription(${sdp.toLogFormat()}) isIceServerSet: $isIceServerSet")
        val runnable = Runnable {
            stateExecutor.execute {
                if (sdp.type == SessionDescription.Type.OFFER) {
                    currentState.setOffer(this, sdp)
                } else {
                    currentState.setAnswer(this, sdp)
                }
            }
        }
        if (isIceServerRequired && !isIceServerSet) {
            // Inserted at the front so it replays before candidates queued earlier. For example,
            // candidate A is queued, then an offer arrives: the queue is [offer, A], and the
            // candidate is applied after the description.
            signalingQueue.add(0, runnable)
        } else {
            runnable.run()
        }
    }

    internal fun isAudioTrackEnabled(): Boolean {
        return peerConnection.isAudioTrackEnabled
    }

    internal fun isVideoTrackEnabled(): Boolean {
        return peerConnection.isVideoTrackEnabled
    }

    /**
     * Only the recording proxies are retargeted; display sinks keep their views.
     */
    fun setRecorderEventListeners(recorder: Recorder) {
        localAudioRecordingProxy.setTarget(recorder.getLocalAudioSamplesReadyCallback())
        localVideoRecordingProxy.setTarget(recorder.getLocalVideoSink())
        remoteAudioRecordingProxy.setTarget(recorder.getRemoteAudioSamplesReadyCallback())
        remoteVideoRecordingProxy.setTarget(recorder.getRemoteVideoSink())
    }

    /**
     * Output size defaults to DEFAULT_RESOLUTION and follows the frame ratio only for video
     * recording types. Take a short side of 480 and whRatio 16/9: max(853.3, 270) / 10 rounds to
     * 85, giving 850, so the width is 850 and the height 480. With 9/16, max still gives 850, so
     * the width is 480 and the height 850.
     */
    @Throws(SendBirdException::class)
    fun startRecording(callId: String, recordingOptions: RecordingOptions, recordingListener: (recordingId: String, recordingOptions: RecordingOptions, recordingPath: String?, e: SendBirdException?) -> Unit): Recorder {
        val recorder = Recorder(callId, recordingOptions)
        recorder.setRecordingListener(recordingListener)
        setRecorderEventListeners(recorder)

        var videoWidth = DEFAULT_RESOLUTION.width
        var videoHeight = DEFAULT_RESOLUTION.height
        if (recordingOptions.recordingType.isVideoCallRequired()) {
            // LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO sizes the recording from the local display sink;
            // every other video type uses the remote sink.
            val whRatio = when (recordingOptions.recordingType) {
                RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO -> {
                    localProxyVideoSink.whRatio
                }
                else -> {
                    remoteProxyVideoSink.whRatio
                }
            }
            // whRatio is null until a frame has passed through the sink; null or zero keeps the
            // default width and height.
            if (whRatio != null && whRatio != 0.0) {
                // The short side keeps the default height, the long side follows the frame ratio in steps of 10
                videoWidth = DEFAULT_RESOLUTION.height
                val shortSide = videoWidth.toDouble()
                val longSide = (max(shortSide * whRatio, shortSide / whRatio) / 10).roundToInt() * 10
                if (whRatio < 1.0) {
                    videoHeight = longSide
                } else {
                    videoHeight = videoWidth
                    videoWidth = longSide
                }
            }
        }
        val eglBaseContext = eglBase.eglBaseContext
        recorder.initEncoders(eglBaseContext, videoWidth, videoHeight)
        return recorder
    }

    /**
     * Only detaches all four recording proxies; the Recorder that startRecording returned is not
     * touched here.
     */
    fun stopRecording() {
        localAudioRecordingProxy.setTarget(null)
        localVideoRecordingProxy.setTarget(null)
        remoteAudioRecordingProxy.setTarget(null)
        remoteVideoRecordingProxy.setTarget(null)
    }

    /**
     * Only adapts the output format; unlike screen sharing, it does not call setResolution.
     */
    fun setVideoResolution(resolution: Resolution) {
        Logger.d("[PeerConnectionClient] setVideoResolution(resolution: $resolution)")
        peerConnection.adaptVideoOutput(resolution.width, resolution.height)
    }

    /**
     * Audio calls are rejected. Screen sharing sends at screen size, prefers keeping resolution
     * over other quality trade-offs, and swaps the capturer. The handler gets a null result
     * (success) right away, before any frame is captured.
     */
    fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?) {
        if (!peerConnection.isVideoCall) {
            handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL))
            return
        }
        val screenCapturer = ScreenCapturerAndroid(mediaProjectionPermissionResultData, object : MediaProjection.Callback() {})
        val windowSize = this.getWindowSize()
        peerConnection.setResolution(Resolution.customResolution(windowSize.width, windowSize.height))
        peerConnection.adaptVideoOutput(windowSize.width, windowSize.height)
        peerConnection.setDegradationPreference(RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION)
        peerConnection.setVideoCapturer(screenCapturer)
        // The camera manager drops its capturer, so the screen capturer is the only active source.
        cameraManager.invalidateCapturer()
        handler?.onResult(null)
    }

    /**
     * Restores the default resolution, the default output adaptation and BALANCED degradation, and
     * always returns to the front camera, whatever was in use before sharing.
     */
    fun stopScreenShare() {
        peerConnection.setResolution(DEFAULT_RESOLUTION)
        peerConnection.adaptVideoOutput()
        peerConnection.setDegradationPreference(RtpParameters.DegradationPreference.BALANCED)
        peerConnection.setVideoCapturer(cameraManager.createVideoCapturer(context, true))
    }

    /**
     * Replaces the remote audio recording target, so it displaces any recorder's remote audio
     * callback; stopRecording clears it as well. A null callback leaves a wrapper that drops
     * samples.
     */
    internal fun setRemoteSamplesReadyCallback(callback: SamplesReadyCallback?) {
        remoteAudioRecordingProxy.setTarget(SamplesReadyCallback {
            callback?.onWebRtcAudioRecordSamplesReady(it)
        })
    }

    /**
     * Status, sinks and views are cleared at once on the caller's thread, but the state's close
     * runs on stateExecutor after every task already posted.
     */
    fun close() {
        Logger.d("[PeerConnectionClient] close()")
        status = PeerConnectionClientStatus.INACTIVE
        isSwappedFeeds = false
        localProxyVideoSink.setTarget(null)
        remoteProxyVideoSink.setTarget(null)
        localVideoView?.release()
        localVideoView = null
        remoteVideoView?.release()
        remoteVideoView = null
        stateExecutor.execute {
            currentState.close(this)
        }
    }


    /**
     * Removals are appended to the queue, so they replay after the remote description and after
     * candidates queued before them.
     */
    internal fun removeRemoteIceCandidates(iceCandidates: Array<IceCandidate>) {
        Logger.d("[PeerConnectionClient] removeRemoteIceCandidates() isIceServerSet: $isIceServerSet")
        val removeRemoteIceCandidatesRunnable = Runnable {
            stateExecutor.execute {
                peerConnection.removeRemoteIceCandidates(iceCandidates)
            }
        }
        if (isIceServerRequired && !isIceServerSet) {
            signalingQueue.add(removeRemoteIceCandidatesRunnable)
        } else {
            removeRemoteIceCandidatesRunnable.run()
        }
    }

    /**
     * Appended, so candidates replay in arrival order after any queued remote description.
     */
    internal fun addRemoteIceCandidate(candidate: IceCandidate) {
        Logger.d("[PeerConnectionClient] addRemoteIceCandidate() isIceServerSet: $isIceServerSet")
        val runnable = Runnable {
            stateExecutor.execute {
                peerConnection.addRemoteIceCandidate(candidate)
            }
        }
        if (isIceServerRequired && !isIceServerSet) {
            signalingQueue.add(runnable)
        } else {
            runnable.run()
        }
    }

    /**
     * Not gated on ICE servers; offer creation is posted to stateExecutor straight away.
     */
    internal fun createOffer() {
        Logger.v("[PeerConnectionClient] createOffer()")
        stateExecutor.execute {
            currentState.createOffer(this)
        }
    }

    /**
     * True only once the state machine has entered PeerConnectionClosedState.
     */
    internal val isClosed: Boolean get() = currentState is PeerConnectionClosedState

    /**
     * Lets the targets of sinks given to PeerConnection change without touching PeerConnection.
     * Each method locks the sink, so a target change cannot interleave with a frame delivery.
     */
    class ProxyVideoSink(
        private val isRemote: Boolean
    ) : VideoSink {

        internal var whRatio: Double? = null

        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }

        @Synchronized
        fun hold() {
            isHold = true
        }

        @Synchronized
        fun unhold() {
            isHold = false
        }

        private var isHold = false
        private var target: VideoSink? = null
        private var isFirstFrameReceived = false

        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            // Uses rotated dimensions, so a portrait frame gives a ratio below 1. It updates even
            // on hold or with no target, which lets startRecording read the latest ratio.
            whRatio = frame.rotatedWidth.toDouble() / frame.rotatedHeight
            // Logs the first remote frame only once per sink.
            if (isRemote && !isFirstFrameReceived) {
                Logger.d("[PeerConnectionClient] first remote video frame received. $target")
                isFirstFrameReceived = true
            }
            if (!isHold) {
                target?.onFrame(frame)
            }
        }
    }

    /**
     * Forwards audio samples to a replaceable target; isRemote only affects the one-time log.
     */
    class ProxyAudioSamplesReadyCallback(val isRemote: Boolean) : SamplesReadyCallback {

        fun isFirstPacketReceived(): Boolean {
            return isFirstPacketReceived
        }

        @Synchronized
        fun setTarget(target: SamplesReadyCallback?) {
            this.target = target
        }

        private var target: SamplesReadyCallback? = null
        private var isFirstPacketReceived = false
        private var isFirstRemotePacketReceived = false

        @Synchronized
        override fun onWebRtcAudioRecordSamplesReady(samples: AudioSamples) {
            // Set for samples from either direction and never reset.
            isFirstPacketReceived = true
            if (isRemote && !isFirstRemotePacketReceived) {
                Logger.d("[PeerConnectionClient] first remote audio packet received.")
                isFirstRemotePacketReceived = true
            }
            target?.onWebRtcAudioRecordSamplesReady(samples)
        }
    }


    /**
     * An inner class, so it can reach the client's executor and state. ICE and close events run on
     * stateExecutor; description, candidate, error and settings events go straight to
     * peerConnectionClientEvent on the calling thread; the rest are only logged.
     */
    internal inner class PeerConnectionEventsImpl : PeerConnectionEvents {
        override fun onPeerConnectionError(description: String) {
            Logger.d("[PeerConnectionClient] onPeerConnectionError(description: $description)")
            peerConnectionClientEvent?.onPeerConnectionError(description)
        }

        override fun onPeerConnectionStatsReady(reports: Array<StatsReport?>) {
            Logger.d("[PeerConnectionClient] onPeerConnectionStatsReady(reports: $reports)")
        }

        override fun onPeerConnectionAudioError(description: String) {
            Logger.d("[PeerConnectionClient] onPeerConnectionAudioError(description: $description)")
        }

        /**
         * Routed to the current state on stateExecutor, in order with pending signaling.
         */
        override fun onPeerConnectionClosed() {
            Logger.d("[PeerConnectionClient] onPeerConnectionClosed()")
            stateExecutor.execute {
                currentState.onPeerConnectionClosed(this@PeerConnectionClient)
            }
        }


        override fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription?) {
            Logger.v("[PeerConnectionClient] onLocalDescription(isInitiator: $isInitiator, ${sdp?.toLogFormat()})")
            // A null description is dropped without notifying anyone.
            sdp?.also {
                peerConnectionClientEvent?.onLocalDescription(isInitiator, it)
            }
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            Logger.d("[PeerConnectionClient] onIceCandidate(${candidate.toLogFormat()})")
            peerConnectionClientEvent?.onIceCandidate(candidate)
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            Logger.d("[PeerConnectionClient] onIceCandidatesRemoved(candidate: ${candidates.joinToString(", ") { it.toLogFormat() }})")
            peerConnectionClientEvent?.onIceCandidatesRemoved(candidates)
        }

        /**
         * Each ICE transition is dispatched to whichever state is current when the task runs.
         */
        override fun onIceConnected() {
            Logger.d("[PeerConnectionClient] onIceConnected()")
            stateExecutor.execute {
                currentState.onIceConnected(this@PeerConnectionClient)
            }
        }

        override fun onIceDisconnected() {
            Logger.d("[PeerConnectionClient] onIceDisconnected()")
            stateExecutor.execute {
                currentState.onIceDisconnected(this@PeerConnectionClient)
            }
        }

        override fun onConnected() {
            Logger.d("[PeerConnectionClient] onConnected()")
        }

        override fun onDisconnected() {
            Logger.d("[PeerConnectionClient] onDisconnected()")
        }

        override fun onFailed() {
            Logger.d("[PeerConnectionClient] onFailed()")
        }

        override fun onIceFailed() {
            Logger.d("[PeerConnectionClient] onIceFailed()")
            stateExecutor.execute {
                currentState.onIceFailed(this@PeerConnectionClient)
            }
        }

        override fun onLocalVideoSettingsChanged() {
            Logger.d("[PeerConnectionClient] onLocalVideoSettingsChanged()")
            peerConnectionClientEvent?.onLocalVideoSettingsChanged()
        }
    }

    /**
     * Holds static helpers for the frame-capture path.
     */
    companion object {
        /**
         * The body of captureVideoView's frame listener: cancels the timeout timer held in the
         * ref, clears it, and hands the bitmap to the handler on the thread option.
         */
        @JvmStatic
        internal fun onFrameCaptured(timerRef: kotlin.jvm.internal.Ref.ObjectRef<*>, handler: CaptureVideoViewHandler?, bitmap: Bitmap) {
            (timerRef.element as Timer?)?.cancel()
            // The ref's element type is unchecked in the signature, so it is cast to Timer? to
            // clear it; a later call then finds null and cancels nothing.
            @Suppress("UNCHECKED_CAST")
            (timerRef as kotlin.jvm.internal.Ref.ObjectRef<Timer?>).element = null
            // The bitmap reaches the handler on the thread chosen by SendBirdCall, with no error.
            SendBirdCall.runOnThreadOption {
                handler?.onCaptured(bitmap, null)
            }
        }
    }
}
