// Stand-in for WebRTC's org.webrtc.Size: a width and a height in pixels.
package org.webrtc;

/**
 * A size in pixels.
 */
public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
