// Stand-in for WebRTC's org.webrtc.ScreenCapturerAndroid: captures the screen (here a made-up picture of the display's size).
package org.webrtc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A screen capturer made from the media projection permission's result. There is no display to
 * mirror: once started it makes frames of the display's size in pixels on a timer on the capture
 * thread; stopping it ends the projection, which tells the projection callback.
 */
public class ScreenCapturerAndroid implements VideoCapturer {
    /**
     * This intent is never used here, whereas WebRTC uses it to obtain the MediaProjection when
     * capture starts.
     */
    private final Intent mediaProjectionPermissionResultData;
    private final MediaProjection.Callback mediaProjectionCallback;
    private SurfaceTextureHelper surfaceTextureHelper;
    private CapturerObserver capturerObserver;
    private int displayWidth;
    private int displayHeight;
    private ScheduledFuture<?> captureTask;
    private long frameCount;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
        DisplayMetrics metrics = applicationContext.getResources().getDisplayMetrics();
        displayWidth = metrics.widthPixels;
        displayHeight = metrics.heightPixels;
    }

    /** Frames are of the display's size whatever width and height ask for. */
    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        if (captureTask != null) {
            captureTask.cancel(false);
        }
        captureTask = surfaceTextureHelper.executor.scheduleAtFixedRate(
                this::captureFrame, 0, 1_000_000_000L / Math.max(1, framerate), TimeUnit.NANOSECONDS);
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
        mediaProjectionCallback.onStop();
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

    private void captureFrame() {
        long number;
        synchronized (this) {
            if (captureTask == null) {
                return;
            }
            number = frameCount++;
        }
        VideoFrame frame = new VideoFrame(JavaI420Buffer.createPattern(displayWidth, displayHeight, number, 128, 128), 0, System.nanoTime());
        capturerObserver.onFrameCaptured(frame);
        frame.release();
    }
}
