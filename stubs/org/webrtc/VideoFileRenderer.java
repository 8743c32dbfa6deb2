// Stand-in for WebRTC's org.webrtc.VideoFileRenderer: it writes each frame's I420 planes to its output stream.
package org.webrtc;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class VideoFileRenderer {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();
    public int frames;

    /** Writes the buffer's planes (width by height luma, quarter-size chroma), then releases it and the frame. */
    public static void a(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        int width = buffer.getWidth();
        int height = buffer.getHeight();
        // Bare planes go to memory unscaled, while WebRTC's renderer scales each frame and writes
        // a Y4M file with headers.
        write(renderer, buffer.getDataY(), buffer.getStrideY(), width, height);
        write(renderer, buffer.getDataU(), buffer.getStrideU(), (width + 1) / 2, (height + 1) / 2);
        write(renderer, buffer.getDataV(), buffer.getStrideV(), (width + 1) / 2, (height + 1) / 2);
        renderer.frames++;
        buffer.release();
        frame.release();
    }

    private static void write(VideoFileRenderer renderer, ByteBuffer plane, int stride, int width, int height) {
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                renderer.output.write(plane.get(row * stride + column));
            }
        }
    }
}
