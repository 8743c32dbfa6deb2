// Stand-in for WebRTC's org.webrtc.CapturerObserver: where a video capturer reports its state and frames.
package org.webrtc;

/**
 * Told by a capturer when it starts and stops, and given each frame it captures.
 */
public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
