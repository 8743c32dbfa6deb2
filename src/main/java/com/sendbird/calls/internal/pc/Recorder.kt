/*
 * Records one call into one MP4 file, fed by the callbacks and sinks the call's client gets from
 * it. The file opens in initEncoders, and until then every callback drops its media. Local audio
 * blocks wait in a queue until a remote block arrives and takes the oldest one to mix in, so
 * remote audio sets the pace. stop marks the recorder STOPPED at once, then waits for every
 * encoder to release before the mixer closes the file and the listener hears the result.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.isVideoCallRequired
import java.io.File
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min
import org.webrtc.EglBase
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule.AudioSamples
import org.webrtc.audio.JavaAudioDeviceModule.SamplesReadyCallback

/**
 * One local recording of a call into an MP4 file at directoryPath/fileName (fileName defaults to
 * "<recordingId>.mp4"). The call's client feeds it through the callbacks and sinks it hands out.
 *
 * Audio goes to one AAC encoder: the remote audio, mixed with the local audio when the recording
 * type has it; the remote blocks set the pace and each takes the oldest local block waiting. Video
 * types also have an AVC encoder, fed from the local frames (LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO)
 * or the remote ones. A [MediaMixer] writes both into the file. [stop] ends the encoders, closes
 * the file and calls the listener with its path, or with an error when nothing was recorded.
 */
internal class Recorder(val callId: String, val recordingOptions: RecordingOptions) {
    /**
     * Moves only from RECORDING to STOPPED, by stop or a failed initEncoders; every callback and
     * sink checks it first.
     */
    enum class State {
        RECORDING,
        STOPPED
    }

    /**
     * Random for each recorder; it also names the file when no fileName is given.
     */
    val recordingId: String = UUID.randomUUID().toString()

    @Volatile
    var state: State = State.RECORDING
        private set

    private val recordingType = recordingOptions.recordingType
    private val filePath: String =
        File(recordingOptions.directoryPath, recordingOptions.fileName ?: "$recordingId.mp4").path
    /**
     * These three types mix local audio in; the others record remote audio alone.
     */
    private val isLocalAudioRecorded = recordingType == RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS ||
        recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO ||
        recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    /**
     * Only this type takes local frames; the other video types take remote frames, as the sink
     * checks below choose.
     */
    private val isLocalVideoRecorded = recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    /**
     * Decides whether initEncoders makes a video encoder at all.
     */
    private val isVideoRecorded = recordingType.isVideoCallRequired()

    private var recordingListener: ((recordingId: String, recordingOptions: RecordingOptions, recordingPath: String?, e: SendBirdException?) -> Unit)? = null
    /**
     * Made at construction for every type; it is fed only by remoteAudioSamplesReadyCallback.
     */
    private val audioEncoder = MediaEncoder.createAudioEncoder(MediaEncoder.Type.AUDIO)
    /**
     * Set by initEncoders for video types; it stays null otherwise, so the sinks skip it.
     */
    private var videoEncoder: MediaEncoder? = null

    /**
     * Set once the file is open; media before that is dropped, since the mixer must be listening
     * when an encoder reports its format.
     */
    @Volatile
    private var mediaMixer: MediaMixer? = null

    /**
     * Local audio blocks waiting for a remote block to be mixed into.
     */
    private val localAudioQueue = ArrayDeque<AudioSamples>()

    /**
     * Only queues the block; the remote callback takes it and does the mixing.
     */
    private val localAudioSamplesReadyCallback = SamplesReadyCallback { samples ->
        if (state == State.RECORDING && mediaMixer != null && isLocalAudioRecorded) {
            synchronized(localAudioQueue) {
                // A full queue drops its oldest block, so if remote audio stops coming only the
                // newest 10 local blocks are kept.
                if (localAudioQueue.size == MAX_QUEUED_LOCAL_BLOCKS) {
                    localAudioQueue.poll()
                }
                localAudioQueue.add(samples)
            }
        }
    }

    /**
     * Every remote block is encoded, whether or not a local block waits; with none queued it goes
     * in unmixed.
     */
    private val remoteAudioSamplesReadyCallback = SamplesReadyCallback { samples ->
        if (state == State.RECORDING && mediaMixer != null) {
            // The lock is held only for the poll, not while mixing and encoding.
            val local = synchronized(localAudioQueue) { localAudioQueue.poll() }
            audioEncoder.onWebRtcAudioRecordSamplesReady(if (local == null) samples else mix(samples, local))
        }
    }

    private val localVideoSink = VideoSink { frame ->
        if (state == State.RECORDING && mediaMixer != null && isLocalVideoRecorded) {
            videoEncoder?.onFrame(frame)
        }
    }

    private val remoteVideoSink = VideoSink { frame ->
        if (state == State.RECORDING && mediaMixer != null && isVideoRecorded && !isLocalVideoRecorded) {
            videoEncoder?.onFrame(frame)
        }
    }

    fun setRecordingListener(listener: (recordingId: String, recordingOptions: RecordingOptions, recordingPath: String?, e: SendBirdException?) -> Unit) {
        recordingListener = listener
    }

    fun getLocalAudioSamplesReadyCallback(): SamplesReadyCallback = localAudioSamplesReadyCallback

    fun getRemoteAudioSamplesReadyCallback(): SamplesReadyCallback = remoteAudioSamplesReadyCallback

    fun getLocalVideoSink(): VideoSink = localVideoSink

    fun getRemoteVideoSink(): VideoSink = remoteVideoSink

    /**
     * Makes the video encoder (for video types, at width x height) and opens the file. Throws
     * 1800613 when the file cannot be opened; the recorder is then stopped.
     */
    @Throws(SendBirdException::class)
    fun initEncoders(eglBaseContext: EglBase.Context, width: Int, height: Int) {
        Logger.d("[Recorder] initEncoders(type: $recordingType, ${width}x$height, filePath: $filePath)")
        val encoders = mutableListOf(audioEncoder)
        if (isVideoRecorded) {
            // Sized by the caller's width and height, not by the frames that arrive later.
            val encoder = MediaEncoder.createVideoEncoder(MediaEncoder.Type.VIDEO, eglBaseContext, width, height)
            videoEncoder = encoder
            encoders.add(encoder)
        }
        try {
            // Made after every encoder exists; the assignment is what lets the callbacks and sinks
            // start feeding media.
            mediaMixer = MediaMixer(filePath, encoders)
        } catch (e: SendBirdException) {
            // STOPPED is set first so the callbacks stop; the encoders are released with empty
            // completions, the listener is never called, and a later stop returns at once.
            state = State.STOPPED
            encoders.forEach { it.release {} }
            throw e
        }
    }

    /**
     * Stops recording. Once the encoders have let go, the file is closed and the listener gets
     * the file's path, or 1800615 when nothing was written.
     */
    @Synchronized
    fun stop() {
        // Together with @Synchronized, this check makes repeated or concurrent calls do nothing
        // after the first.
        if (state != State.RECORDING) return
        Logger.d("[Recorder] stop(recordingId: $recordingId)")
        state = State.STOPPED
        // listOfNotNull leaves out a missing video encoder, so an audio-only type waits on one
        // release.
        val encoders = listOfNotNull(audioEncoder, videoEncoder)
        // Each release callback counts down; only the last, e.g. the second of two, goes on to
        // close the file, whichever thread it runs on.
        val remaining = AtomicInteger(encoders.size)
        encoders.forEach { encoder ->
            encoder.release {
                if (remaining.decrementAndGet() == 0) {
                    onEncodersReleased()
                }
            }
        }
    }

    private fun onEncodersReleased() {
        // Runs once, after every encoder has released.
        mediaMixer?.release()
        val file = File(filePath)
        Logger.d("[Recorder] recorded $filePath (${file.length()} bytes)")
        // A missing file counts as failure too, since File.length is 0 for a file that does not
        // exist.
        if (file.length() > 0) {
            recordingListener?.invoke(recordingId, recordingOptions, filePath, null)
        } else {
            recordingListener?.invoke(recordingId, recordingOptions, null, SendBirdException.getSendBirdException(SendBirdError.ERR_FAILED_TO_STOP_RECORDING))
        }
    }

    /**
     * Adds two blocks of 16-bit little-endian PCM, clipping the sum; a local block of another
     * format or size is left out.
     */
    private fun mix(remote: AudioSamples, local: AudioSamples): AudioSamples {
        // Adding blocks of another rate, channel count or size would misalign samples, so the
        // remote block is used alone.
        if (remote.sampleRate != local.sampleRate || remote.channelCount != local.channelCount ||
            remote.data.size != local.data.size
        ) {
            return remote
        }
        val mixed = ByteArray(remote.data.size)
        var i = 0
        while (i + 1 < mixed.size) {
            // The low byte is masked to 0..255 and the high byte keeps its sign, giving a signed
            // sample; e.g. bytes 0xFF, 0x7F give 32767 and 0x00, 0x80 give -32768.
            val a = (remote.data[i].toInt() and 0xFF) or (remote.data[i + 1].toInt() shl 8)
            val b = (local.data[i].toInt() and 0xFF) or (local.data[i + 1].toInt() shl 8)
            // Clipped, not wrapped: 30000 + 10000 = 40000 becomes 32767 instead of turning
            // negative.
            val sum = max(Short.MIN_VALUE.toInt(), min(Short.MAX_VALUE.toInt(), a + b))
            // toByte keeps the low 8 bits, and shr 8 is arithmetic, so the high byte keeps the
            // sign.
            mixed[i] = sum.toByte()
            mixed[i + 1] = (sum shr 8).toByte()
            i += 2
        }
        // Keeps the remote block's audio format, channel count and rate.
        return AudioSamples(remote.audioFormat, remote.channelCount, remote.sampleRate, mixed)
    }

    private companion object {
        /**
         * Caps the local backlog; blocks beyond it are dropped oldest first and never mixed.
         */
        const val MAX_QUEUED_LOCAL_BLOCKS = 10
    }
}
