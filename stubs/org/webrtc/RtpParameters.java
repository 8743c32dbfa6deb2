// Stand-in for WebRTC's org.webrtc.RtpParameters: the sending parameters of an RtpSender.
package org.webrtc;

/**
 * What a sender does when it must send less: lower the resolution or the frame rate. The
 * stand-in connection never runs short of bandwidth, so the preference is only kept.
 */
public class RtpParameters {
    /**
     * WebRTC's enum also has DISABLED and MAINTAIN_FRAMERATE, which this stub lacks.
     */
    public enum DegradationPreference {
        MAINTAIN_RESOLUTION,
        BALANCED
    }

    public DegradationPreference degradationPreference;

    RtpParameters(DegradationPreference degradationPreference) {
        this.degradationPreference = degradationPreference;
    }
}
