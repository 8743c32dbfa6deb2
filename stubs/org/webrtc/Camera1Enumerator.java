// Stand-in for WebRTC's org.webrtc.Camera1Enumerator: the stand-in's two cameras through the old camera API.
package org.webrtc;

/**
 * Lists the same stand-in cameras as the camera2 enumerator.
 */
public class Camera1Enumerator extends Camera2Enumerator {
    /**
     * Ignores captureToTexture and reuses the camera2 names, while WebRTC's Camera1Enumerator
     * lists the device's cameras through android.hardware.Camera.
     */
    public Camera1Enumerator(boolean captureToTexture) {
        super(null);
    }
}
