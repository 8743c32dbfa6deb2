// Stand-in for WebRTC's org.webrtc.VideoTrack: a video track that hands its frames to its sinks.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A video track. A local track gets the frames of its video source; a remote track those the
 * stand-in peer connection receives. A disabled track hands nothing to its sinks.
 */
public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();

    VideoTrack(String id) {
        super(id, MediaType.MEDIA_TYPE_VIDEO);
    }

    public void addSink(VideoSink sink) {
        sinks.addIfAbsent(sink);
    }

    void deliver(VideoFrame frame) {
        // Frames are dropped while the track is disabled, while WebRTC's disabled tracks give
        // their sinks black frames instead.
        if (!enabled()) {
            return;
        }
        deliveredCount++;
        for (VideoSink sink : sinks) {
            sink.onFrame(frame);
        }
    }
}
