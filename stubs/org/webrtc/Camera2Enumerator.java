// Stand-in for WebRTC's org.webrtc.Camera2Enumerator: the stand-in's two cameras through the camera2 API.
package org.webrtc;

import android.content.Context;

/**
 * Lists the stand-in cameras, "Camera 0, Facing front" and "Camera 1, Facing back".
 */
public class Camera2Enumerator implements CameraEnumerator {
    public Camera2Enumerator(Context context) {
    }

    /** The stand-in cameras support camera2. */
    public static boolean isSupported(Context context) {
        // Always true here, while WebRTC returns false when a camera reports the legacy hardware
        // level.
        return true;
    }

    @Override
    public String[] getDeviceNames() {
        return CameraCapturer.DEVICE_NAMES.clone();
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return CameraCapturer.isFrontFacing(deviceName);
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return deviceName.contains("Facing back");
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraCapturer(deviceName, eventsHandler);
    }
}
