// Stand-in for WebRTC's org.webrtc.SurfaceViewRenderer: a SurfaceView that shows the frames it is given, drawn in software.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A video view. Between {@link #init} and {@link #release} it takes frames: each is drawn on the
 * view's surface when that surface is ready, and answers the frame listeners waiting for it.
 * Frames given to a view that is not initialized are dropped.
 */
public class SurfaceViewRenderer extends android.view.SurfaceView implements VideoSink {
    private final Object lock = new Object();
    private final Map<EglRenderer.FrameListener, Float> frameListeners = new LinkedHashMap<>();
    private RendererCommon.RendererEvents rendererEvents;
    private boolean isInitialized;
    private boolean isFirstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private volatile boolean mirror;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts taking frames. There is no GL context to share, so sharedContext is only accepted.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        synchronized (lock) {
            this.rendererEvents = rendererEvents;
            isInitialized = true;
            isFirstFrameRendered = false;
            frameWidth = 0;
            frameHeight = 0;
            frameRotation = 0;
        }
    }

    /** Stops taking frames; listeners still waiting are dropped. The view can be initialized again. */
    public void release() {
        synchronized (lock) {
            isInitialized = false;
            rendererEvents = null;
            frameListeners.clear();
        }
    }

    /** Mirrors the picture left to right, on the surface and in captured bitmaps. */
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /**
     * The next frame is given once to the listener, as a bitmap of the view's size (the laid-out
     * size, else its layout params' size, else the frame's) times scale.
     */
    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        synchronized (lock) {
            frameListeners.put(listener, scale);
        }
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        synchronized (lock) {
            frameListeners.remove(listener);
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        List<Map.Entry<EglRenderer.FrameListener, Float>> listeners;
        RendererCommon.RendererEvents events;
        boolean isFirstFrame;
        boolean isResolutionChanged;
        synchronized (lock) {
            if (!isInitialized) {
                return;
            }
            listeners = new ArrayList<>(frameListeners.entrySet());
            frameListeners.clear();
            isFirstFrame = !isFirstFrameRendered;
            isFirstFrameRendered = true;
            VideoFrame.Buffer buffer = frame.getBuffer();
            isResolutionChanged = buffer.getWidth() != frameWidth || buffer.getHeight() != frameHeight
                    || frame.getRotation() != frameRotation;
            frameWidth = buffer.getWidth();
            frameHeight = buffer.getHeight();
            frameRotation = frame.getRotation();
            events = rendererEvents;
        }
        drawOnSurface(frame);
        if (events != null) {
            if (isFirstFrame) {
                events.onFirstFrameRendered();
            }
            if (isResolutionChanged) {
                events.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
            }
        }
        for (Map.Entry<EglRenderer.FrameListener, Float> entry : listeners) {
            int width = getWidth();
            int height = getHeight();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if ((width <= 0 || height <= 0) && layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                width = layoutParams.width;
                height = layoutParams.height;
            }
            if (width <= 0 || height <= 0) {
                width = frame.getRotatedWidth();
                height = frame.getRotatedHeight();
            }
            float scale = entry.getValue();
            // Here the scale is applied to the view's size and never gives less than 1x1, unlike
            // WebRTC, which scales the frame's rotated size and gives the listener a null bitmap
            // when that rounds to zero.
            Bitmap bitmap = VideoFrameDrawer.toBitmap(frame, Math.max(1, (int) (width * scale)),
                    Math.max(1, (int) (height * scale)), mirror);
            entry.getKey().onFrame(bitmap);
        }
    }

    private void drawOnSurface(VideoFrame frame) {
        SurfaceHolder holder = getHolder();
        if (getWidth() <= 0 || getHeight() <= 0 || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawBitmap(VideoFrameDrawer.toBitmap(frame, getWidth(), getHeight(), mirror), 0, 0, null);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
