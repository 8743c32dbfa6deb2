// Stand-in for WebRTC's org.webrtc.GlRectDrawer: the default frame drawer (the stand-in draws in software).
package org.webrtc;

/**
 * The drawer handed to {@link VideoFrameDrawer#drawFrame}.
 */
public class GlRectDrawer implements RendererCommon.GlDrawer {
    public GlRectDrawer() {
    }

    /** Holds no GL resources in software, so there is nothing to free. */
    public void release() {
    }
}
