// Stand-in for WebRTC's org.webrtc.AudioTrack: an audio track whose PCM is handed to its sinks.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An audio track. A remote track of the stand-in peer connection hands its sinks the blocks the
 * connection receives; a disabled track hands nothing.
 */
public class AudioTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<AudioTrackSink> sinks = new CopyOnWriteArrayList<>();

    AudioTrack(String id) {
        super(id, MediaType.MEDIA_TYPE_AUDIO);
    }

    /**
     * Accepts a null sink here, while WebRTC's addSink throws IllegalArgumentException for null.
     */
    public void addSink(AudioTrackSink sink) {
        sinks.addIfAbsent(sink);
    }

    void deliver(ByteBuffer data, int bitsPerSample, int sampleRate, int channels, int frames) {
        if (!enabled()) {
            return;
        }
        deliveredCount++;
        List<AudioTrackSink> current = sinks;
        for (AudioTrackSink sink : current) {
            sink.onData(data.duplicate(), bitsPerSample, sampleRate, channels, frames, System.currentTimeMillis());
        }
    }
}
