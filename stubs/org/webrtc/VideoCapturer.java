// Stand-in for WebRTC's org.webrtc.VideoCapturer: something that captures frames into a CapturerObserver.
package org.webrtc;

import android.content.Context;

/**
 * A frame source. It is initialized once with the thread helper and the observer its frames go
 * to, then started and stopped, and disposed at the end.
 */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver);

    /** Starts delivering frames of width x height, framerate times a second. */
    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    /** Goes on capturing, at the new format. */
    void changeCaptureFormat(int width, int height, int framerate);

    /**
     * WebRTC's interface also declares isScreencast, which this stub leaves out.
     */
    void dispose();
}
