// Stand-in for WebRTC's org.webrtc.IceCandidate: one ICE candidate line and the media section it belongs to.
package org.webrtc;

/**
 * A candidate: the SDP "candidate:..." text, with the mid and index of its m-line.
 */
public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }
}
