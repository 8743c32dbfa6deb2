// Stand-in for WebRTC's org.webrtc.EglRenderer: here only its FrameListener, which SurfaceViewRenderer answers.
package org.webrtc;

import android.graphics.Bitmap;

/**
 * The renderer behind a video view; the stand-in's SurfaceViewRenderer renders itself, so only the
 * listener type is here.
 */
public class EglRenderer {
    /** Gets one rendered frame as a bitmap. */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
