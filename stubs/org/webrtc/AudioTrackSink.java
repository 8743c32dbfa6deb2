// Stand-in for WebRTC's org.webrtc.AudioTrackSink: receives the PCM data that an audio track carries.
package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Gets each block of an audio track's 16-bit PCM, on the thread that delivers the track's media.
 */
public interface AudioTrackSink {
    void onData(ByteBuffer audioData, int bitsPerSample, int sampleRate, int numberOfChannels,
            int numberOfFrames, long absoluteCaptureTimestampMs);
}
