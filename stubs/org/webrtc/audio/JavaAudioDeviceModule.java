// Stand-in for WebRTC's org.webrtc.audio.JavaAudioDeviceModule: an audio device that records silence every 10 ms.
package org.webrtc.audio;

import android.content.Context;
import android.media.AudioFormat;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The audio device. There is no microphone: from its creation until {@link #release()} it hands
 * the samples-ready callback a block of silence (16-bit PCM, 16 kHz, mono: 320 bytes) every 10 ms,
 * on a recording thread of its own. The small blocks fit the 512-byte buffers of Robolectric's
 * MediaCodec.
 */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_COUNT = 1;
    private static final int BYTES_PER_10_MS = SAMPLE_RATE / 100 * CHANNEL_COUNT * 2;

    /** Gets each block the microphone records. */
    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    /** A block of recorded PCM. */
    public static class AudioSamples {
        private final int audioFormat;
        private final int channelCount;
        private final int sampleRate;
        private final byte[] data;

        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        /** An android.media.AudioFormat encoding, e.g. ENCODING_PCM_16BIT. */
        public int getAudioFormat() {
            return audioFormat;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public byte[] getData() {
            return data;
        }
    }

    /** Builds a module. */
    public static class Builder {
        private SamplesReadyCallback samplesReadyCallback;

        private Builder() {
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback samplesReadyCallback) {
            this.samplesReadyCallback = samplesReadyCallback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(samplesReadyCallback);
        }
    }

    private final ScheduledExecutorService recordThread = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AudioRecordJavaThread");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Silence starts at creation, while WebRTC's module reads the microphone through AudioRecord,
     * and only while a call is recording.
     */
    private JavaAudioDeviceModule(SamplesReadyCallback samplesReadyCallback) {
        if (samplesReadyCallback != null) {
            recordThread.scheduleAtFixedRate(() -> samplesReadyCallback.onWebRtcAudioRecordSamplesReady(
                    new AudioSamples(AudioFormat.ENCODING_PCM_16BIT, CHANNEL_COUNT, SAMPLE_RATE, new byte[BYTES_PER_10_MS])),
                    10, 10, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The context goes unused, while WebRTC's builder keeps it to reach the audio manager.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    @Override
    public void release() {
        recordThread.shutdownNow();
    }
}
