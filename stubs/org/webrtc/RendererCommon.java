// Stand-in for WebRTC's org.webrtc.RendererCommon: the renderer event and drawer types.
package org.webrtc;

/**
 * Types shared by the renderers.
 */
public class RendererCommon {
    /** Told by a renderer about the frames it renders, on the thread that gave it the frame. */
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    /** What draws a frame; the stand-in's VideoFrameDrawer draws in software whatever drawer it is given. */
    public interface GlDrawer {
    }
}
