// Stand-in for WebRTC's org.webrtc.RtpReceiver: the receiving side of a transceiver.
package org.webrtc;

/**
 * Holds the remote track that the media received on this transceiver goes to.
 */
public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
