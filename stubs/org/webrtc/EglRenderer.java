// Stand-in for WebRTC's org.webrtc.EglRenderer: its FrameListener, which SurfaceViewRenderer answers, and the
// listeners it holds (b removes one on the render thread).
package org.webrtc;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The renderer behind a video view; the stand-in's SurfaceViewRenderer renders itself, so only the
 * listener type is here.
 */
public class EglRenderer {
    /** Gets one rendered frame as a bitmap. */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    /**
     * This list is public here, where WebRTC's EglRenderer keeps its frame listeners private.
     */
    public final List<FrameListener> frameListeners = new ArrayList<>();

    /** Removes the listener, after letting the waiting caller go. */
    public static void b(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
        renderer.frameListeners.remove(listener);
    }
}
