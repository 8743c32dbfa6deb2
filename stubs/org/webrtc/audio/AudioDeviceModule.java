// Stand-in for WebRTC's org.webrtc.audio.AudioDeviceModule: the microphone and speaker behind a PeerConnectionFactory.
package org.webrtc.audio;

/**
 * The audio device of a peer connection factory.
 */
public interface AudioDeviceModule {
    /** Stops the device; a released module records nothing more. */
    void release();
}
