// Stand-in for WebRTC's org.webrtc.AudioSource: the microphone source behind a local audio track.
package org.webrtc;

/**
 * The source of a local audio track. The microphone itself is the audio device module's; the
 * source only lives as long as the track.
 */
public class AudioSource {
    AudioSource() {
    }

    /**
     * Does nothing here, while WebRTC's dispose frees the native audio source.
     */
    public void dispose() {
    }
}
