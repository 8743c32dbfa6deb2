// Stand-in for WebRTC's org.webrtc.RtpSender: the sending side of a transceiver.
package org.webrtc;

/**
 * Sends a local track; its parameters are read and written as copies.
 */
public class RtpSender {
    private final MediaStreamTrack track;
    private RtpParameters.DegradationPreference degradationPreference = RtpParameters.DegradationPreference.BALANCED;

    RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    /** The track sent, or null for a transceiver that only receives. */
    public MediaStreamTrack track() {
        return track;
    }

    public synchronized RtpParameters getParameters() {
        return new RtpParameters(degradationPreference);
    }

    public synchronized boolean setParameters(RtpParameters parameters) {
        degradationPreference = parameters.degradationPreference;
        // This always succeeds here, whereas WebRTC's sender can return false when it rejects the
        // parameters.
        return true;
    }
}
