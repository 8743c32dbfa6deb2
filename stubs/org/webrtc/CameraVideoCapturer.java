// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer: a camera capturer, with its camera events and switching.
package org.webrtc;

/**
 * A capturer of one of the device's cameras, which can switch to another.
 */
public interface CameraVideoCapturer extends VideoCapturer {
    /** Told about the camera's life. */
    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    /** Told how a camera switch ended. */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    /** Switches to the named camera; the handler is answered on the capture thread. */
    void switchCamera(CameraSwitchHandler switchEventsHandler, String cameraName);
}
