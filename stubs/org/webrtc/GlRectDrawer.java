// Stand-in for WebRTC's org.webrtc.GlRectDrawer: the default frame drawer (the stand-in draws in software).
package org.webrtc;

/**
 * The drawer handed to {@link VideoFrameDrawer#drawFrame}.
 */
public class GlRectDrawer implements RendererCommon.GlDrawer {
    public GlRectDrawer() {
    }
}
