// Stand-in for WebRTC's package-private org.webrtc.CameraCapturer: the stand-in camera, which makes its frames itself.
package org.webrtc;

import android.content.Context;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A camera of the stand-in's two, "Camera 0, Facing front" and "Camera 1, Facing back". Once
 * started it makes a frame of the asked size on a timer on the capture thread (a moving pattern,
 * tinted by the camera), and hands it to the observer.
 */
class CameraCapturer implements CameraVideoCapturer {
    static final String[] DEVICE_NAMES = {"Camera 0, Facing front", "Camera 1, Facing back"};

    private final CameraEventsHandler eventsHandler;
    private volatile String cameraName;
    private SurfaceTextureHelper surfaceTextureHelper;
    private CapturerObserver capturerObserver;
    private ScheduledFuture<?> captureTask;
    private long frameCount;

    CameraCapturer(String cameraName, CameraEventsHandler eventsHandler) {
        this.cameraName = cameraName;
        this.eventsHandler = eventsHandler;
    }

    static boolean isFrontFacing(String deviceName) {
        return deviceName.contains("Facing front");
    }

    static boolean isKnown(String deviceName) {
        for (String name : DEVICE_NAMES) {
            if (name.equals(deviceName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        if (captureTask != null) {
            captureTask.cancel(false);
        } else if (eventsHandler != null) {
            eventsHandler.onCameraOpening(cameraName);
        }
        frameCount = 0;
        // Frames are drawn here on a timer rather than read from a camera, while WebRTC's capturer
        // opens the device and forwards the frames it delivers.
        captureTask = surfaceTextureHelper.executor.scheduleAtFixedRate(
                () -> captureFrame(width, height), 0, 1_000_000_000L / Math.max(1, framerate), TimeUnit.NANOSECONDS);
        capturerObserver.onCapturerStarted(true);
    }

    @Override
    public synchronized void stopCapture() {
        if (captureTask == null) {
            return;
        }
        captureTask.cancel(false);
        captureTask = null;
        capturerObserver.onCapturerStopped();
        if (eventsHandler != null) {
            eventsHandler.onCameraClosed();
        }
    }

    @Override
    public synchronized void changeCaptureFormat(int width, int height, int framerate) {
        if (captureTask != null) {
            startCapture(width, height, framerate);
        }
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler, String cameraName) {
        Runnable switchTask = () -> {
            if (!isKnown(cameraName)) {
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchError("No such camera: " + cameraName);
                }
                return;
            }
            this.cameraName = cameraName;
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchDone(isFrontFacing(cameraName));
            }
        };
        // Before initialize there is no capture thread yet, and the switch is done right away.
        if (surfaceTextureHelper == null) {
            switchTask.run();
        } else {
            surfaceTextureHelper.executor.execute(switchTask);
        }
    }

    private void captureFrame(int width, int height) {
        long number;
        synchronized (this) {
            if (captureTask == null) {
                return;
            }
            number = frameCount++;
        }
        boolean isFront = isFrontFacing(cameraName);
        // Rotation is always 0 here, while WebRTC's camera frames carry the sensor's orientation.
        VideoFrame frame = new VideoFrame(JavaI420Buffer.createPattern(width, height, number, isFront ? 90 : 160, isFront ? 160 : 90), 0, System.nanoTime());
        if (number == 0 && eventsHandler != null) {
            eventsHandler.onFirstFrameAvailable();
        }
        capturerObserver.onFrameCaptured(frame);
        frame.release();
    }
}
