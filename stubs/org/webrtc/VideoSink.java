// Stand-in for WebRTC's org.webrtc.VideoSink: anything that takes video frames.
package org.webrtc;

/**
 * Takes frames. A sink that keeps a frame past this call retains it, and releases it later.
 */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
