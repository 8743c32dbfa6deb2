// Stand-in for WebRTC's org.webrtc.VideoSource: takes a capturer's frames, adapts them and feeds its video tracks.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The source of local video tracks. A capturer hands its frames to {@link #getCapturerObserver()};
 * frames larger than the format set by {@link #adaptOutputFormat} are scaled down (keeping their
 * shape, whichever way they are turned) and frames coming faster than its frame rate are dropped.
 */
public class VideoSource {
    private final CopyOnWriteArrayList<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private volatile int maxLongSide;
    private volatile int maxShortSide;
    private volatile int maxFps;
    private long nextFrameTimeNs;
    private volatile boolean disposed;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        // Start and stop are both ignored, while WebRTC's observer passes them to the native
        // source, which marks itself live or ended.
        @Override
        public void onCapturerStarted(boolean success) {
        }

        @Override
        public void onCapturerStopped() {
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            deliver(frame);
        }
    };

    VideoSource() {
    }

    void addTrack(VideoTrack track) {
        tracks.add(track);
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    /**
     * Frames are at most width x height (or height x width for frames turned the other way) and
     * come at most fps times a second.
     */
    public void adaptOutputFormat(int width, int height, int fps) {
        maxLongSide = Math.max(width, height);
        maxShortSide = Math.min(width, height);
        maxFps = fps;
    }

    /**
     * Here this only makes later frames drop, while WebRTC's dispose frees the native source,
     * which must not be used afterwards.
     */
    public void dispose() {
        disposed = true;
    }

    private synchronized void deliver(VideoFrame frame) {
        if (disposed) {
            return;
        }
        long timestampNs = frame.getTimestampNs();
        if (maxFps > 0) {
            if (timestampNs < nextFrameTimeNs) {
                return;
            }
            long intervalNs = 1_000_000_000L / maxFps;
            nextFrameTimeNs = timestampNs - nextFrameTimeNs > intervalNs ? timestampNs + intervalNs : nextFrameTimeNs + intervalNs;
        }
        VideoFrame.Buffer buffer = frame.getBuffer();
        int longSide = Math.max(buffer.getWidth(), buffer.getHeight());
        int shortSide = Math.min(buffer.getWidth(), buffer.getHeight());
        VideoFrame output = frame;
        if (maxLongSide > 0 && (longSide > maxLongSide || shortSide > maxShortSide)) {
            double scale = Math.min((double) maxLongSide / longSide, (double) maxShortSide / shortSide);
            int scaledWidth = Math.max(2, (int) (buffer.getWidth() * scale) & ~1);
            int scaledHeight = Math.max(2, (int) (buffer.getHeight() * scale) & ~1);
            VideoFrame.Buffer scaled = buffer.cropAndScale(0, 0, buffer.getWidth(), buffer.getHeight(), scaledWidth, scaledHeight);
            output = new VideoFrame(scaled, frame.getRotation(), timestampNs);
        }
        for (VideoTrack track : tracks) {
            track.deliver(output);
        }
        if (output != frame) {
            output.release();
        }
    }
}
