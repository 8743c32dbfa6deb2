/*
 * Builds a WebRTC connection and all its local media from the parameters at construction, then
 * drives it through a single-worker executor, so every public call runs in the order it was made.
 * Signaling follows a chain: createOffer or createAnswer gets a description on an engine thread,
 * CreateDescriptionObserver goes back to the executor to set it, and the client hears
 * onLocalDescription. The capturer is started by a task queued from init, and later enable, hold
 * and capturer changes start or stop it only through startCapture and stopCapture, which use
 * isCapturing to avoid repeat calls. Engine state changes come in through PeerConnectionObserver
 * and are forwarded until isClosed is set by the close task, which also releases every object in
 * turn.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import android.media.AudioFormat
import com.sendbird.calls.internal.model.TransportPolicy
import com.sendbird.calls.internal.util.Logger
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.AudioTrackSink
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection as RTCPeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpParameters
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.StatsObserver
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule.SamplesReadyCallback

/**
 * One WebRTC peer connection with its own factory, audio device, local tracks and capturer.
 *
 * Local audio goes out when audioDirection sends; a video call also has a video transceiver,
 * with a local track fed by the capturer when videoDirection sends. Local frames go to
 * localVideoSinks, remote frames to remoteVideoSinks; the audio device's recorded samples go to
 * localSamplesReadyCallback and the remote track's audio to remoteSamplesReadyCallback.
 *
 * Everything that touches the WebRTC objects runs in order on this connection's own executor;
 * the enabled flags are set at once so that callers read back what they set. Connection events
 * are turned into [PeerConnectionEvents] calls.
 */
internal class PeerConnection(
    private val isInitiator: Boolean,
    private val context: Context,
    eglBase: EglBase,
    parameters: PeerConnectionParameters,
    localVideoSinks: List<VideoSink>,
    remoteVideoSinks: List<VideoSink>,
    localSamplesReadyCallback: SamplesReadyCallback,
    private val remoteSamplesReadyCallback: SamplesReadyCallback,
    private var videoCapturer: VideoCapturer?,
    private val events: PeerConnectionEvents
) {
    /**
     * A single worker that ends when idle, so that a closed connection leaves no thread behind.
     */
    private val executor = ThreadPoolExecutor(0, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue())

    /**
     * Fixed at construction; decides whether the video transceiver, capture helper and video
     * source exist at all.
     */
    val isVideoCall: Boolean = parameters.videoCallEnabled

    /**
     * Built first because the factory is built with it; close releases it only after the factory
     * is disposed.
     */
    private val audioDeviceModule = JavaAudioDeviceModule.builder(context)
        .setSamplesReadyCallback(localSamplesReadyCallback)
        .createAudioDeviceModule()
    /**
     * Owned by this connection alone, so close disposes it together with everything it created.
     */
    private val factory: PeerConnectionFactory = PeerConnectionFactory.builder()
        .setAudioDeviceModule(audioDeviceModule)
        .createPeerConnectionFactory()
    /**
     * Created with no ICE servers; setConfiguration supplies them later. The observer is an inner
     * class, so engine callbacks can read isClosed and events.
     */
    private val peerConnection: RTCPeerConnection =
        factory.createPeerConnection(RTCPeerConnection.RTCConfiguration(emptyList()), PeerConnectionObserver())

    /**
     * Only a sending audio direction gets a source and track; with RECV_ONLY both stay null, and
     * addTransceiver then makes a receive-only transceiver.
     */
    private val audioSource: AudioSource? =
        if (parameters.audioDirection.isSendable()) factory.createAudioSource(MediaConstraints()) else null
    private val localAudioTrack: AudioTrack? = audioSource?.let { factory.createAudioTrack(AUDIO_TRACK_ID, it) }

    /**
     * Made for every video call, even a receive-only one, where no capturer is ever given it
     * because initCapturer needs a video source.
     */
    private val surfaceTextureHelper: SurfaceTextureHelper? =
        if (isVideoCall) SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext) else null
    /**
     * The false argument marks the source as not a screencast.
     */
    private val videoSource: VideoSource? =
        if (isVideoCall && parameters.videoDirection.isSendable()) factory.createVideoSource(false) else null
    private val localVideoTrack: VideoTrack? = videoSource?.let { factory.createVideoTrack(VIDEO_TRACK_ID, it) }
    /**
     * Assigned in init; null for an audio-only call, which makes setDegradationPreference do
     * nothing.
     */
    private val videoTransceiver: RtpTransceiver?

    private var resolution: Resolution = DEFAULT_RESOLUTION
    /**
     * Kept so that the adaptVideoOutput overloads without fps reuse the last rate given,
     * DEFAULT_FPS until one is.
     */
    private var outputFps = DEFAULT_FPS
    /**
     * Read and written only on the executor; stops startCapture and stopCapture from calling the
     * capturer twice.
     */
    private var isCapturing = false

    /**
     * Volatile because observer callbacks and the enabled setters read it from other threads; it
     * is set only inside the close task.
     */
    @Volatile
    private var isClosed = false

    /**
     * Whether local video is wanted; false without a local video track.
     */
    @Volatile
    var isVideoEnabled: Boolean = localVideoTrack != null
        /**
         * Written by setVideoEnabled and unhold; startCapture will not start while it is false.
         */
        private set

    /**
     * Whether local audio is wanted; false without a local audio track.
     */
    @Volatile
    var isAudioEnabled: Boolean = localAudioTrack != null
        /**
         * Written by setAudioEnabled and unhold; hold leaves it as it was.
         */
        private set

    /**
     * Whether the local audio track is enabled now (false while on hold).
     */
    val isAudioTrackEnabled: Boolean
        get() = localAudioTrack?.enabled() == true

    /**
     * Whether the local video track is enabled now (false while on hold).
     */
    val isVideoTrackEnabled: Boolean
        get() = localVideoTrack?.enabled() == true

    /**
     * Runs after every property initializer above, so the tracks, sources and peer connection it
     * uses already exist.
     */
    init {
        Logger.d("[PeerConnection] init(isInitiator: $isInitiator, isVideoCall: $isVideoCall, audio: ${parameters.audioDirection}, video: ${parameters.videoDirection})")
        // Every call gets an audio transceiver, and its receiver track exists from the start, so
        // the remote audio sink is attached before any remote description arrives.
        val audioTransceiver = addTransceiver(localAudioTrack, MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, parameters.audioDirection)
        (audioTransceiver.receiver.track() as AudioTrack).addSink(RemoteAudioSink())
        videoTransceiver = if (isVideoCall) {
            addTransceiver(localVideoTrack, MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, parameters.videoDirection)
        } else {
            null
        }
        // Sinks are attached only here; a receive-only video call has no local track, so
        // localVideoSinks then get no frames.
        localVideoTrack?.let { track -> localVideoSinks.forEach { track.addSink(it) } }
        (videoTransceiver?.receiver?.track() as VideoTrack?)?.let { track -> remoteVideoSinks.forEach { track.addSink(it) } }
        // Queued instead of run inline so the first capture happens on the executor like every
        // later change; it does nothing when video is disabled or there is no capturer or source.
        executor.execute {
            initCapturer()
            startCapture()
        }
    }

    /**
     * Replaces the servers and policy on the live connection; RELAY limits candidates to TURN
     * relays, ALL also allows host and server-reflexive ones.
     */
    fun setConfiguration(iceServers: List<RTCPeerConnection.IceServer>, transportPolicy: TransportPolicy) {
        executor.execute {
            if (isClosed) return@execute
            val configuration = RTCPeerConnection.RTCConfiguration(iceServers)
            configuration.iceTransportsType = when (transportPolicy) {
                TransportPolicy.RELAY -> RTCPeerConnection.IceTransportsType.RELAY
                TransportPolicy.ALL -> RTCPeerConnection.IceTransportsType.ALL
            }
            peerConnection.setConfiguration(configuration)
        }
    }

    /**
     * Creates an offer and sets it as the local description; [PeerConnectionEvents.onLocalDescription]
     * follows once it is set. An ICE restart offer gathers candidates anew.
     */
    fun createOffer(isIceRestart: Boolean = false) {
        executor.execute {
            if (isClosed) return@execute
            val constraints = MediaConstraints()
            if (isIceRestart) {
                constraints.mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
            }
            // The result comes back on an engine thread; CreateDescriptionObserver moves back onto
            // the executor before setting it.
            peerConnection.createOffer(CreateDescriptionObserver(), constraints)
        }
    }

    /**
     * Creates an answer to the remote offer and sets it as the local description, like
     * [createOffer].
     */
    fun createAnswer() {
        executor.execute {
            if (isClosed) return@execute
            // The remote offer must already be set; otherwise creation fails and the owner gets
            // onPeerConnectionError with the "createSDP:" prefix.
            peerConnection.createAnswer(CreateDescriptionObserver(), MediaConstraints())
        }
    }

    /**
     * Sets the remote offer or answer; onSet runs once it is set.
     */
    fun setRemoteDescription(sdp: SessionDescription, onSet: (() -> Unit)? = null) {
        executor.execute {
            if (isClosed) return@execute
            // The observer is answered on an engine thread, not the executor, so onSet runs there.
            peerConnection.setRemoteDescription(object : SdpObserverAdapter() {
                override fun onSetSuccess() {
                    onSet?.invoke()
                }

                // On failure onSet is not called; the error is the only signal.
                override fun onSetFailure(error: String) {
                    events.onPeerConnectionError("setRemoteDescription: $error")
                }
            }, sdp)
        }
    }

    fun addRemoteIceCandidate(candidate: IceCandidate) {
        executor.execute {
            if (isClosed) return@execute
            // Being queued, a candidate reaches the engine after any setRemoteDescription call
            // made before it.
            peerConnection.addIceCandidate(candidate)
        }
    }

    fun removeRemoteIceCandidates(candidates: Array<IceCandidate>) {
        executor.execute {
            if (isClosed) return@execute
            peerConnection.removeIceCandidates(candidates)
        }
    }

    /**
     * The legacy stats; the observer is answered on the media engine's thread.
     */
    fun getStats(observer: StatsObserver) {
        executor.execute {
            if (isClosed) return@execute
            // A null track asks for the stats of the whole connection.
            peerConnection.getStats(observer, null)
        }
    }

    /**
     * Enables or disables the local audio track; false when there is none (or it is closed).
     */
    fun setAudioEnabled(isEnabled: Boolean): Boolean {
        // Unlike the video setter, this runs on the caller's thread, so the returned value comes
        // straight from the track.
        val track = localAudioTrack ?: return false
        if (isClosed) return false
        isAudioEnabled = isEnabled
        return track.setEnabled(isEnabled)
    }

    /**
     * Enables or disables the local video track; false when there is none. Disabling stops the
     * capturer. Enabling starts it again unless the camera was disconnected or the caller restarts
     * it itself after a hold. A change is told through onLocalVideoSettingsChanged.
     */
    fun setVideoEnabled(isEnabled: Boolean, cameraState: CameraManager.CameraState, isAfterHold: Boolean): Boolean {
        val track = localVideoTrack ?: return false
        if (isClosed) return false
        // Compared before the flag is overwritten, so calling with the current value fires no
        // onLocalVideoSettingsChanged.
        val isChanged = isVideoEnabled != isEnabled
        // Set before the task is queued so that startCapture, when it runs, sees the new value.
        isVideoEnabled = isEnabled
        executor.execute {
            if (isClosed) return@execute
            track.setEnabled(isEnabled)
            // Disabling also stops the capturer, so frames stop at the camera instead of only
            // being muted by the track.
            if (!isEnabled) {
                stopCapture()
            } else if (!isAfterHold && cameraState != CameraManager.CameraState.DISCONNECTED) {
                startCapture()
            }
        }
        // Fired on the caller's thread, possibly before the queued track change has run.
        if (isChanged) {
            events.onLocalVideoSettingsChanged()
        }
        return true
    }

    /**
     * Starts the capturer if video is enabled and it is not capturing yet.
     */
    fun startVideoCapturer() {
        executor.execute { startCapture() }
    }

    fun stopVideoCapturer() {
        executor.execute { stopCapture() }
    }

    /**
     * Replaces the capturer; the old one is stopped and disposed, and the new one captures if the
     * old one was capturing.
     */
    fun setVideoCapturer(capturer: VideoCapturer?) {
        executor.execute {
            if (isClosed) return@execute
            // Read before stopCapture clears it, so a running capture carries over to the new
            // capturer.
            val wasCapturing = isCapturing
            stopCapture()
            videoCapturer?.dispose()
            videoCapturer = capturer
            // Does nothing without a video source, so on a receive-only call the new capturer is
            // never initialized and startCapture never starts it.
            initCapturer()
            if (wasCapturing) {
                startCapture()
            }
        }
    }

    /**
     * The size the capturer captures at.
     */
    fun setResolution(resolution: Resolution) {
        executor.execute {
            this.resolution = resolution
            // A running capture switches at once, keeping CAPTURE_FPS; e.g. 1280x720 while
            // capturing gives changeCaptureFormat(1280, 720, 30). Otherwise the size waits for the
            // next startCapture.
            if (isCapturing) {
                videoCapturer?.changeCaptureFormat(resolution.width, resolution.height, CAPTURE_FPS)
            }
        }
    }

    /**
     * Local video goes out at most width x height and fps frames a second.
     */
    fun adaptVideoOutput(width: Int, height: Int, fps: Int) {
        executor.execute {
            outputFps = fps
            // The source scales and drops frames; with a 640x480 capture, (320, 240, 15) sends
            // about 320x240 at 15 fps while the camera stays at 30.
            videoSource?.adaptOutputFormat(width, height, fps)
        }
    }

    fun adaptVideoOutput(width: Int, height: Int) {
        executor.execute {
            // Keeps the fps from the last three-argument call, or DEFAULT_FPS.
            videoSource?.adaptOutputFormat(width, height, outputFps)
        }
    }

    /**
     * Local video goes out at the capture resolution again.
     */
    fun adaptVideoOutput() {
        executor.execute {
            // Uses the stored resolution, so after setResolution this follows the new size.
            videoSource?.adaptOutputFormat(resolution.width, resolution.height, outputFps)
        }
    }

    fun setDegradationPreference(degradationPreference: RtpParameters.DegradationPreference) {
        executor.execute {
            // Audio-only calls have no video sender, and the task ends here.
            val sender = videoTransceiver?.sender ?: return@execute
            // Fetched fresh each time because setParameters expects the object from the latest
            // getParameters; the preference tells the encoder whether to give up resolution or
            // frame rate first.
            val rtpParameters = sender.parameters
            rtpParameters.degradationPreference = degradationPreference
            sender.setParameters(rtpParameters)
        }
    }

    /**
     * Mutes the local tracks and stops the capturer; the enabled flags keep their values.
     */
    fun hold() {
        // Queued, so it follows any enable task queued before it; a later setVideoEnabled(true)
        // with isAfterHold false starts the capturer again.
        executor.execute {
            localAudioTrack?.setEnabled(false)
            localVideoTrack?.setEnabled(false)
            stopCapture()
        }
    }

    /**
     * Enables the local tracks as given; the caller restarts the capturer.
     */
    fun unhold(isAudioEnabled: Boolean, isVideoEnabled: Boolean) {
        // Flags move only when the track exists, so they stay false for a missing track as their
        // initializers set them.
        if (localAudioTrack != null) this.isAudioEnabled = isAudioEnabled
        if (localVideoTrack != null) this.isVideoEnabled = isVideoEnabled
        executor.execute {
            localAudioTrack?.setEnabled(isAudioEnabled)
            localVideoTrack?.setEnabled(isVideoEnabled)
        }
    }

    /**
     * Closes the connection and releases everything; onPeerConnectionClosed follows.
     */
    fun close() {
        executor.execute {
            // A second close finds isClosed set and does nothing.
            if (isClosed) return@execute
            Logger.d("[PeerConnection] close()")
            stopCapture()
            // From here observer callbacks forward nothing and the guarded tasks still queued
            // return at once.
            isClosed = true
            videoCapturer?.dispose()
            videoCapturer = null
            // The connection is closed and disposed before the sources and tracks it used; the
            // factory and audio device go last, after everything made from them.
            peerConnection.close()
            peerConnection.dispose()
            audioSource?.dispose()
            localAudioTrack?.dispose()
            localVideoTrack?.dispose()
            videoSource?.dispose()
            surfaceTextureHelper?.dispose()
            factory.dispose()
            audioDeviceModule.release()
            // Called on the executor after every release above.
            events.onPeerConnectionClosed()
        }
    }

    private fun addTransceiver(
        track: MediaStreamTrack?,
        mediaType: MediaStreamTrack.MediaType,
        direction: Direction
    ): RtpTransceiver {
        // Without a local track, the transceiver can only receive.
        return if (track != null) {
            // A sending track is grouped under STREAM_ID, so local audio and video are given the
            // same stream id.
            val init = RtpTransceiver.RtpTransceiverInit(direction.toRtpTransceiverDirection(), listOf(STREAM_ID))
            peerConnection.addTransceiver(track, init)
        } else {
            // The given direction is not used here, so SEND_ONLY without a track still only
            // receives.
            peerConnection.addTransceiver(mediaType, RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY))
        }
    }

    /**
     * One to one; the engine's INACTIVE direction has no counterpart here.
     */
    private fun Direction.toRtpTransceiverDirection(): RtpTransceiver.RtpTransceiverDirection = when (this) {
        Direction.SEND_RECV -> RtpTransceiver.RtpTransceiverDirection.SEND_RECV
        Direction.SEND_ONLY -> RtpTransceiver.RtpTransceiverDirection.SEND_ONLY
        Direction.RECV_ONLY -> RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
    }

    // The capture helpers run on the executor only.
    private fun initCapturer() {
        val source = videoSource ?: return
        // Frames go into the source's capturerObserver, which feeds localVideoTrack and its sinks;
        // surfaceTextureHelper gives the capturer its capture thread and textures.
        videoCapturer?.initialize(surfaceTextureHelper, context, source.capturerObserver)
    }

    private fun startCapture() {
        // Each guard makes a repeated or early call harmless: closed, already running, video
        // disabled, or no source (audio-only or receive-only video).
        if (isClosed || isCapturing || !isVideoEnabled || videoSource == null) return
        val capturer = videoCapturer ?: return
        // Captures at the stored size and CAPTURE_FPS; a lower sent rate comes from
        // adaptVideoOutput, not from here.
        capturer.startCapture(resolution.width, resolution.height, CAPTURE_FPS)
        // Set only after startCapture returns, so a throwing capturer leaves it false.
        isCapturing = true
    }

    private fun stopCapture() {
        if (!isCapturing) return
        try {
            // VideoCapturer.stopCapture declares InterruptedException; the flag is cleared either
            // way, so a later startCapture can run.
            videoCapturer?.stopCapture()
        } catch (e: InterruptedException) {
            Logger.w("[PeerConnection] stopCapture() interrupted")
        }
        isCapturing = false
    }

    /**
     * Creates a description, then sets it as the local one and tells the client.
     */
    private inner class CreateDescriptionObserver : SdpObserverAdapter() {
        /**
         * Called on an engine thread; going back to the executor keeps setLocalDescription in
         * order with other tasks and skips it after close.
         */
        override fun onCreateSuccess(sdp: SessionDescription) {
            executor.execute {
                if (isClosed) return@execute
                peerConnection.setLocalDescription(object : SdpObserverAdapter() {
                    override fun onSetSuccess() {
                        // The first argument is true only for an offer, so an answer reports
                        // false.
                        events.onLocalDescription(sdp.type == SessionDescription.Type.OFFER, sdp)
                    }

                    override fun onSetFailure(error: String) {
                        events.onPeerConnectionError("setLocalDescription: $error")
                    }
                }, sdp)
            }
        }

        /**
         * Nothing was set, so no onLocalDescription follows.
         */
        override fun onCreateFailure(error: String) {
            events.onPeerConnectionError("createSDP: $error")
        }
    }

    /**
     * Empty defaults so each observer overrides only the callbacks it needs.
     */
    private open class SdpObserverAdapter : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) {}

        override fun onSetSuccess() {}

        override fun onCreateFailure(error: String) {}

        override fun onSetFailure(error: String) {}
    }

    /**
     * Hands the remote track's audio on as AudioSamples.
     */
    private inner class RemoteAudioSink : AudioTrackSink {
        override fun onData(
            audioData: ByteBuffer,
            bitsPerSample: Int,
            sampleRate: Int,
            numberOfChannels: Int,
            numberOfFrames: Int,
            absoluteCaptureTimestampMs: Long
        ) {
            // Copies out the remaining bytes so the samples handed on do not share the engine's
            // buffer.
            val data = ByteArray(audioData.remaining())
            audioData.get(data)
            // Labeled 16-bit PCM and sent in the same SamplesReadyCallback shape as the local
            // audio; bitsPerSample, numberOfFrames and the timestamp are not passed on.
            remoteSamplesReadyCallback.onWebRtcAudioRecordSamplesReady(
                JavaAudioDeviceModule.AudioSamples(AudioFormat.ENCODING_PCM_16BIT, numberOfChannels, sampleRate, data)
            )
        }
    }

    private inner class PeerConnectionObserver : RTCPeerConnection.Observer {
        override fun onSignalingChange(newState: RTCPeerConnection.SignalingState) {
            Logger.v("[PeerConnection] onSignalingChange($newState)")
        }

        /**
         * Only CONNECTED, DISCONNECTED and FAILED are forwarded; NEW, CHECKING, COMPLETED and
         * CLOSED are only logged.
         */
        override fun onIceConnectionChange(newState: RTCPeerConnection.IceConnectionState) {
            Logger.d("[PeerConnection] onIceConnectionChange($newState)")
            // Dropped after close, so the owner hears no state change once the connection is being
            // released.
            if (isClosed) return
            when (newState) {
                RTCPeerConnection.IceConnectionState.CONNECTED -> events.onIceConnected()
                RTCPeerConnection.IceConnectionState.DISCONNECTED -> events.onIceDisconnected()
                RTCPeerConnection.IceConnectionState.FAILED -> events.onIceFailed()
                else -> {}
            }
        }

        /**
         * Only CONNECTED, DISCONNECTED and FAILED are forwarded; NEW, CONNECTING and CLOSED are
         * only logged.
         */
        override fun onConnectionChange(newState: RTCPeerConnection.PeerConnectionState) {
            Logger.d("[PeerConnection] onConnectionChange($newState)")
            if (isClosed) return
            when (newState) {
                RTCPeerConnection.PeerConnectionState.CONNECTED -> events.onConnected()
                RTCPeerConnection.PeerConnectionState.DISCONNECTED -> events.onDisconnected()
                RTCPeerConnection.PeerConnectionState.FAILED -> events.onFailed()
                else -> {}
            }
        }

        override fun onIceGatheringChange(newState: RTCPeerConnection.IceGatheringState) {
            Logger.v("[PeerConnection] onIceGatheringChange($newState)")
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            // Each local candidate is forwarded as it is gathered, for the owner to signal to the
            // remote side.
            if (isClosed) return
            events.onIceCandidate(candidate)
        }
    }

    private companion object {
        /**
         * Stream id shared by the local audio and video senders.
         */
        const val STREAM_ID = "local_stream"
        const val AUDIO_TRACK_ID = "local_audio"
        const val VIDEO_TRACK_ID = "local_video"
        /**
         * Rate asked of the camera; the sent rate can be lower through adaptVideoOutput.
         */
        const val CAPTURE_FPS = 30
        /**
         * Sent rate the adaptVideoOutput overloads use until one is given with fps.
         */
        const val DEFAULT_FPS = 24
    }
}
