/*
 * Writes the encoded streams of a list of MediaEncoders into one MPEG-4 file with MediaMuxer. It
 * registers itself as each encoder's listener, and each onFormatChanged adds a track for that
 * Type. The muxer starts only once every encoder has a track; until then onEncoded drops samples.
 * After that, each sample is rebased to its track's first timestamp and written. release() stops a
 * started muxer and frees it.
 */
package com.sendbird.calls.internal.pc

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.pc.MediaEncoder.MediaEncoderListener
import com.sendbird.calls.internal.pc.MediaEncoder.Type
import com.sendbird.calls.internal.util.Logger
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Encoders should have distinct Types: tracks are keyed by Type, so a repeated Type keeps the
 * track count below numberOfEncodes and the muxer never starts.
 */
internal class MediaMixer(val filePath: String, mediaEncoders: List<MediaEncoder>) : MediaEncoderListener {

    data class TrackInfo(var trackId: Int) {
        /**
         * First nonzero presentation time of this track, subtracted from each sample so the track
         * starts near zero.
         */
        var startedAt: Long = 0
    }

    private val isMuxerStarted = AtomicBoolean(false)
    /**
     * Concurrent because encoder threads read it in onEncoded while onFormatChanged writes it.
     */
    private val trackInfos: MutableMap<Type, TrackInfo> = ConcurrentHashMap()

    private var mediaMuxer: MediaMuxer? = null
    private var numberOfEncodes = 0

    companion object {
        private const val TAG = "MediaMixer"
    }

    init {
        try {
            mediaMuxer = MediaMuxer(filePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (e: IOException) {
            e.printStackTrace()

            // Open failure becomes a SendBirdException, with an empty message if the IOException
            // had none.
            throw SendBirdException(e.message.orEmpty(), SendBirdError.ERR_FAILED_TO_OPEN_FILE)
        }

        for (encoder in mediaEncoders) {
            encoder.setListener(this)
        }
        // Number of tracks to wait for before the muxer may start.
        numberOfEncodes = mediaEncoders.size
        Logger.v("[$TAG] ${mediaEncoders.map { it.type }.joinToString(prefix = "[", postfix = "]")} filePath: $filePath")
    }

    override fun onEncoded(type: Type, encodedBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        // Samples arriving before every track exists are dropped, as MediaMuxer accepts writes
        // only after start.
        if (!isMuxerStarted.get()) {
            return
        }

        mediaMuxer?.let {
            trackInfos[type]?.run {
                // E.g. a first sample at 5000000 µs sets startedAt, so it is written at 0 and one
                // at 5020000 at 20000. A zero timestamp leaves startedAt unset.
                if (this.startedAt == 0L && bufferInfo.presentationTimeUs != 0L) {
                    this.startedAt = bufferInfo.presentationTimeUs
                }
                // Changes the BufferInfo passed in, which is the encoder's own reused object.
                bufferInfo.presentationTimeUs -= this.startedAt
                try {
                    it.writeSampleData(trackId, encodedBuffer, bufferInfo)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Each encoder reports on its own thread; one at a time, so the muxer starts only once.
    @Synchronized
    override fun onFormatChanged(type: Type, mediaFormat: MediaFormat) {
        Logger.v("$TAG onFormatChanged(type: $type, mediaFormat: $mediaFormat)")

        mediaMuxer?.let {
            // A repeated format change for the same Type keeps the first track. If addTrack
            // throws, no track is stored and the muxer cannot start.
            if (!trackInfos.containsKey(type)) {
                try {
                    trackInfos[type] = TrackInfo(it.addTrack(mediaFormat))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Logger.v("$TAG new track has been created. $type : ${trackInfos[type]}")
            }

            // E.g. with two encoders, the first format gives size 1 and waits; the second gives 2
            // and starts the muxer.
            if (numberOfEncodes == trackInfos.size && !isMuxerStarted.get()) {
                Logger.v(" mediaMuxer started" + TAG)
                it.start()
                isMuxerStarted.set(true)
            }
        }
    }

    internal fun release() {
        Logger.v("[$TAG] release()")
        // stop is only called on a muxer that was started; the muxer is released either way.
        if (isMuxerStarted.get()) {
            try {
                mediaMuxer?.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        mediaMuxer?.release()
    }
}
