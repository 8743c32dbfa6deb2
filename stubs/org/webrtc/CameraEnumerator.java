// Stand-in for WebRTC's org.webrtc.CameraEnumerator: lists the cameras and makes capturers for them.
package org.webrtc;

/**
 * The cameras by name, which way each faces, and a capturer for one.
 */
public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    boolean isBackFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
