/*
 * Encodes either captured WebRTC microphone samples to AAC or rendered video frames to H.264 with
 * MediaCodec, and hands each format change and encoded buffer to one registered listener. Each
 * instance owns a HandlerThread; samples and frames arrive on caller threads and are posted to it.
 * Video frames are drawn through an EGL surface built on that thread from the codec's input
 * surface, so the GL calls stay on one thread. The isRunning flag is cleared by release() or by an
 * end-of-stream buffer. Once cleared, new audio samples are ignored and the video drain loop
 * stops. release() posts the teardown behind any work already queued.
 */
package com.sendbird.calls.internal.pc

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import app.dispatch.DispatchRunnable
import app.tasks.TaskRunnable
import com.sendbird.calls.internal.util.Logger
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.VideoFrame
import org.webrtc.VideoFrameDrawer
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Implements both the WebRTC samples callback and VideoSink, but which codec exists depends on the
 * factory: the audio codec is made lazily on the first samples, and the video codec is made in the
 * secondary constructor.
 */
internal class MediaEncoder private constructor(internal val type: Type) : JavaAudioDeviceModule.SamplesReadyCallback,
    VideoSink {

    @Suppress("unused")
    internal enum class Type {
        AUDIO,
        VIDEO
    }

    internal interface MediaEncoderListener {
        fun onFormatChanged(type: Type, mediaFormat: MediaFormat)
        fun onEncoded(type: Type, encodedBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)
    }

    /**
     * Starts true. It is cleared by release() and by any drained buffer flagged end-of-stream.
     */
    private val isRunning = AtomicBoolean(true)
    /**
     * Guards listener so setListener can swap it while the handler thread is calling it; every
     * callback runs inside this lock.
     */
    private val listenerLock = Any()

    /**
     * The random UUID keeps thread names distinct when an audio and a video encoder run at once.
     */
    private val handlerThread = HandlerThread(TAG + " " + UUID.randomUUID())
    private val handler: Handler

    /**
     * Reused for every dequeueOutputBuffer call and passed to the listener, so its values hold
     * only until the next dequeue.
     */
    private val bufferInfo = MediaCodec.BufferInfo()
    private var sharedContext: EglBase.Context? = null
    private var width = 0
    private var height = 0
    /**
     * Presentation timestamp in microseconds for the next audio input buffer, advanced after each
     * queued buffer.
     */
    private var presTime: Long = 0

    private var encoder: MediaCodec? = null
    private var listener: MediaEncoderListener? = null
    /**
     * Index-addressed codec buffers; indices from dequeue calls refer into these arrays.
     */
    private var inputBuffers: Array<ByteBuffer>? = null
    private var outputBuffers: Array<ByteBuffer>? = null

    private var eglBase: EglBase? = null
    private var surface: Surface? = null
    private var drawer: GlRectDrawer? = null
    private var frameDrawer: VideoFrameDrawer? = null

    init {
        handlerThread.start()
        // Built from the started thread's looper, so posts run in order on that one thread.
        handler = Handler(handlerThread.looper)

    }

    /**
     * Delegating to the primary constructor runs the init block first, so the handler exists
     * before initVideoEncoder posts to it.
     */
    private constructor(type: Type, sharedContext: EglBase.Context, width: Int, height: Int) : this(type) {
        this.sharedContext = sharedContext
        this.width = width
        this.height = height
        frameDrawer = VideoFrameDrawer()

        initVideoEncoder()
    }

    /**
     * Pulls all ready output, waiting at most 10 ms (10000 µs) per dequeue. Unlike drainVideo, the
     * loop ignores isRunning; it ends on try-again-later, a null buffer, end-of-stream or an
     * exception.
     */
    private fun drainAudio() {
        val encoder = encoder ?: return
        while (true) {
            val outBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 10000L)
            if (outBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                break
            } else if (outBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // Later indices point into the new array, so it must be re-read before any buffer
                // is fetched.
                outputBuffers = encoder.outputBuffers
                Logger.v("[$TAG] encoder output buffers changed")
            } else if (outBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                val mediaFormat = encoder.outputFormat
                Logger.v("[$TAG] encoder output format changed: $mediaFormat")
                // Sent once the codec knows its real output format; the listener needs it before
                // any sample can be placed.
                synchronized(listenerLock) { listener?.onFormatChanged(type, mediaFormat) }
            } else if (outBufferIndex < 0) {
                Logger.v("[$TAG] unexpected result from encoder.dequeueOutputBuffer: $outBufferIndex")
            } else {
                try {
                    val encoderOutputBuffer = outputBuffers?.get(outBufferIndex)

                    if (encoderOutputBuffer == null) {
                        Logger.v("[$TAG] encoderOutputBuffer $outBufferIndex was null")
                        break
                    }

                    // Narrows the buffer to the valid bytes, e.g. offset 0 and size 371 give
                    // position 0 and limit 371.
                    encoderOutputBuffer.position(bufferInfo.offset)
                    encoderOutputBuffer.limit(bufferInfo.offset + bufferInfo.size)

                    // The listener must finish with the buffer before returning, since it goes
                    // back to the codec right after.
                    synchronized(listenerLock) { listener?.onEncoded(type, encoderOutputBuffer, bufferInfo) }

                    // Can only turn false here; once end-of-stream is seen, it stays false.
                    isRunning.set(isRunning.get() && (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0))

                    encoder.releaseOutputBuffer(outBufferIndex, false)
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        break
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
            }
        }
    }

    /**
     * Same drain steps as drainAudio, but the loop also stops when isRunning is false, so a
     * release ends it after the current buffer.
     */
    private fun drainVideo() {
        val encoder = encoder ?: return
        while (isRunning.get()) {
            val outBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 10000L)
            if (outBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                break
            } else if (outBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                outputBuffers = encoder.outputBuffers
            } else if (outBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                val mediaFormat = encoder.outputFormat
                Logger.v("[$TAG] encoder output format changed: $mediaFormat")
                synchronized(listenerLock) { listener?.onFormatChanged(type, mediaFormat) }
            } else if (outBufferIndex < 0) {
                Logger.v("[$TAG] unexpected result from encoder.dequeueOutputBuffer: $outBufferIndex")
            } else {
                try {
                    val encoderOutputBuffer = outputBuffers?.get(outBufferIndex)
                    if (encoderOutputBuffer == null) {
                        Logger.v("[$TAG] encoderOutputBuffer $outBufferIndex was null")
                        break
                    }
                    encoderOutputBuffer.position(bufferInfo.offset)
                    encoderOutputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                    synchronized(listenerLock) { listener?.onEncoded(type, encoderOutputBuffer, bufferInfo) }

                    isRunning.set(isRunning.get() && (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0))

                    encoder.releaseOutputBuffer(outBufferIndex, false)
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        break
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
            }
        }
    }

    /**
     * Channel count and rate come from the first samples, hence the lazy call; the bit rate is 64
     * * 1024 = 65536 bps with the AAC-LC profile. If createEncoderByType throws IOException,
     * encoder stays null and the next samples try again.
     */
    private fun initAudioEncoder(channelCount: Int, sampleRate: Int) {
        Logger.v("[$TAG] initAudioEncoder(channelCount: $channelCount, sampleRate: $sampleRate)")
        try {
            encoder = MediaCodec.createEncoderByType(AUDIO_MIME_TYPE)
            val format = MediaFormat().apply {
                setString(MediaFormat.KEY_MIME, AUDIO_MIME_TYPE)
                setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount)
                setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate)
                setInteger(MediaFormat.KEY_BIT_RATE, 64 * 1024)
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            }
            encoder?.apply {
                configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                start()
            }
            // Read only after start(), once the codec has allocated its buffers.
            inputBuffers = encoder?.inputBuffers
            outputBuffers = encoder?.outputBuffers
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up H.264 for surface input at 3000000 bps, 24 fps and a key frame every 5 seconds.
     * configure runs on the caller's thread; the surface, EGL and start steps run on the handler
     * thread.
     */
    private fun initVideoEncoder() {
        val format = (MediaFormat.createVideoFormat(VIDEO_MIME_TYPE, width, height)).apply {
            setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
            )
            setInteger(MediaFormat.KEY_BIT_RATE, 3000000)
            setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL)
        }
        try {
            encoder = MediaCodec.createEncoderByType(VIDEO_MIME_TYPE)
            encoder?.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // Posted so the EGL context becomes current on the handler thread, which later draws
            // and swaps; createInputSurface must come after configure and before start.
            handler.post {
                // Sharing sharedContext lets textures from that context be drawn here, and the
                // recordable config allows the codec's surface as a target.
                eglBase = EglBase.create(sharedContext, EglBase.CONFIG_RECORDABLE)
                surface = encoder?.createInputSurface()
                eglBase?.createSurface(surface)
                eglBase?.makeCurrent()
                drawer = GlRectDrawer()
                encoder?.start()
                outputBuffers = encoder?.outputBuffers
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws at the encoder's width and height and releases the frame retained in onFrame. It then
     * drains output from earlier frames, and swapBuffers submits this frame to the codec's input
     * surface.
     */
    private fun renderFrameOnRenderThread(frame: VideoFrame) {
        frameDrawer?.drawFrame(frame, drawer, null, 0, 0, width, height)
        frame.release()
        drainVideo()
        eglBase?.swapBuffers()
    }

    override fun onFrame(frame: VideoFrame?) {
        if (frame == null) return
        // Retained so the frame stays valid until the handler thread draws and releases it.
        frame.retain()
        handler.post(DispatchRunnable(this, 0x12, frame))
    }

    override fun onWebRtcAudioRecordSamplesReady(samples: JavaAudioDeviceModule.AudioSamples?) {
        if (samples != null && isRunning.get()) {
            // Runs on the audio callback thread, not the handler thread.
            if (encoder == null) {
                initAudioEncoder(samples.channelCount, samples.sampleRate)
            }
            // Copied to a local so the null check and the post use the same codec.
            val encoder = encoder
            if (encoder != null) {
                handler.post(TaskRunnable(encoder, this, samples, 6))
            }
        }
    }

    internal fun setListener(listener: MediaEncoderListener) {
        synchronized(listenerLock) { this.listener = listener }
    }

    /**
     * Clearing isRunning first makes new samples refused and the video drain stop. The teardown
     * request with completionHandler is then queued behind work already posted.
     */
    internal fun release(completionHandler: () -> Unit) {
        Logger.v("[$TAG] type: $type, release()")
        isRunning.set(false)
        handler.post(DispatchRunnable(this, 0x11, completionHandler))
    }

    companion object {
        private const val TAG = "MediaEncoder"

        /** Queues the samples into the codec on the encoder's thread, then drains it. */
        @JvmStatic
        internal fun encodeAudioSamples(encoder: MediaCodec, owner: MediaEncoder, samples: JavaAudioDeviceModule.AudioSamples) {
            try {
                // With a zero timeout, samples are dropped when no input buffer is free, but
                // draining still runs.
                val bufferIndex = encoder.dequeueInputBuffer(0L)
                if (bufferIndex >= 0) {
                    val inputBuffer = owner.inputBuffers?.get(bufferIndex)
                    inputBuffer?.clear()
                    val data = samples.data
                    inputBuffer?.put(data)
                    // Queued at the current presTime; e.g. 1920 bytes at 48000 Hz then advance it
                    // by 1920 * 1000000 / 2 / 48000 = 20000 µs.
                    encoder.queueInputBuffer(bufferIndex, 0, data.size, owner.presTime, 0)
                    // advance by the duration of the 16-bit PCM samples, in microseconds
                    owner.presTime += (data.size * 1000000 / 2 / samples.sampleRate).toLong()
                }
                owner.drainAudio()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Draws the frame on the encoder's thread. */
        @JvmStatic
        internal fun drawFrame(owner: MediaEncoder, frame: VideoFrame) = owner.renderFrameOnRenderThread(frame)

        /** The teardown on the encoder's thread; the handler is told when it is done. */
        @JvmStatic
        internal fun finishRelease(owner: MediaEncoder, completionHandler: () -> Unit) {
            // The codec is stopped before it is released, the GL objects are freed on the thread
            // owning the EGL context, and the thread quits last.
            owner.encoder?.stop()
            owner.encoder?.release()
            owner.drawer?.release()
            owner.frameDrawer?.release()
            owner.eglBase?.release()
            owner.surface?.release()
            owner.handlerThread.quit()
            Logger.v("[$TAG] type: ${owner.type}, release() finished.")
            completionHandler.invoke()
        }

        private const val FRAME_RATE = 24
        /**
         * Seconds between key frames, the unit MediaFormat uses for this key.
         */
        private const val IFRAME_INTERVAL = 5
        private const val VIDEO_MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC
        private const val AUDIO_MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC

        /**
         * Only the thread starts here; the codec is made when the first audio samples arrive.
         */
        internal fun createAudioEncoder(type: Type): MediaEncoder {
            return MediaEncoder(type)
        }

        internal fun createVideoEncoder(type: Type, sharedContext: EglBase.Context, width: Int, height: Int): MediaEncoder {
            return MediaEncoder(type, sharedContext, width, height)
        }
    }
}
