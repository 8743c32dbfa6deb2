// Stand-in for WebRTC's org.webrtc.EglBase: an EGL context and surface, here drawn through an android.view.Surface canvas.
package org.webrtc;

import android.graphics.Canvas;
import android.view.Surface;

/**
 * A drawing context. There is no GL: a surface is drawn into through its software canvas, which
 * {@link VideoFrameDrawer} locks on first use on the thread where the context is current, and
 * {@link #swapBuffers()} posts.
 */
public class EglBase {
    /** Config attributes of a context whose surface feeds a video encoder (EGL_RECORDABLE_ANDROID). */
    public static final int[] CONFIG_RECORDABLE = {
        0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3040, 4, 0x3142, 1, 0x3038
    };

    private static final ThreadLocal<EglBase> current = new ThreadLocal<>();

    /** A handle that lets another EglBase share this one's resources. */
    public static final class Context {
        Context() {
        }
    }

    private final Context context = new Context();
    private Surface surface;
    private Canvas lockedCanvas;

    private EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    /** There are no GL resources to share, so sharedContext is only accepted. */
    public static EglBase create(Context sharedContext) {
        return new EglBase();
    }

    /** Without GL, configAttributes (e.g. {@link #CONFIG_RECORDABLE}) change nothing. */
    public static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    /** Draws into this surface from now on; null leaves the context without one. */
    public void createSurface(Surface surface) {
        // Replaces any earlier surface without a check, where WebRTC's EglBase throws if it
        // already has a surface.
        this.surface = surface;
    }

    public void makeCurrent() {
        // Succeeds with no surface too, where WebRTC's EglBase throws when it has no EGL surface
        // to make current.
        current.set(this);
    }

    /** Posts what was drawn since the last swap. */
    public void swapBuffers() {
        if (lockedCanvas != null) {
            surface.unlockCanvasAndPost(lockedCanvas);
            lockedCanvas = null;
        }
    }

    public void release() {
        swapBuffers();
        surface = null;
        if (current.get() == this) {
            current.remove();
        }
    }

    /** The canvas of the surface of the context current on this thread, or null without one. */
    static Canvas currentCanvas() {
        EglBase eglBase = current.get();
        if (eglBase == null || eglBase.surface == null || !eglBase.surface.isValid()) {
            return null;
        }
        if (eglBase.lockedCanvas == null) {
            eglBase.lockedCanvas = eglBase.surface.lockCanvas(null);
        }
        return eglBase.lockedCanvas;
    }
}
