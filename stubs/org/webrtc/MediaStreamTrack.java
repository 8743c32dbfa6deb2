// Stand-in for WebRTC's org.webrtc.MediaStreamTrack: an audio or video track that can be enabled and disabled.
package org.webrtc;

/**
 * The common part of audio and video tracks. A disabled track passes no media to its sinks.
 */
public class MediaStreamTrack {
    /** The kind of media a track or transceiver carries. */
    public enum MediaType {
        MEDIA_TYPE_AUDIO,
        MEDIA_TYPE_VIDEO
    }

    private final String id;
    final MediaType mediaType;
    private volatile boolean enabled = true;
    private volatile boolean disposed;
    /** How many frames (video) or 10 ms blocks (audio) the track has passed to its sinks. */
    volatile long deliveredCount;

    MediaStreamTrack(String id, MediaType mediaType) {
        this.id = id;
        this.mediaType = mediaType;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    /**
     * Returns false once the track is disposed.
     */
    public boolean setEnabled(boolean enable) {
        // Returns false on a disposed track, where WebRTC's MediaStreamTrack throws
        // IllegalStateException.
        if (disposed) {
            return false;
        }
        enabled = enable;
        return true;
    }

    /** A disposed track passes nothing any more. */
    public void dispose() {
        disposed = true;
        enabled = false;
    }
}
