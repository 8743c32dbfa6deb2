// Stand-in for WebRTC's org.webrtc.StatsObserver: receives the legacy statistics of a peer connection.
package org.webrtc;

/**
 * Answered once per PeerConnection.getStats call, on the signaling thread.
 */
public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
