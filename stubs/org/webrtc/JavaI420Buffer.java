// Stand-in for WebRTC's org.webrtc.JavaI420Buffer: an I420 picture held in Java byte buffers.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An I420 buffer in heap memory. Its reference count starts at one; there is no native memory to
 * free, so the count only keeps the callers' retain/release pairs.
 */
public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideY;
    private final int strideUV;
    private final AtomicInteger refCount = new AtomicInteger(1);

    private JavaI420Buffer(int width, int height) {
        this.width = width;
        this.height = height;
        strideY = width;
        strideUV = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        dataY = ByteBuffer.wrap(new byte[strideY * height]);
        dataU = ByteBuffer.wrap(new byte[strideUV * chromaHeight]);
        dataV = ByteBuffer.wrap(new byte[strideUV * chromaHeight]);
    }

    /**
     * A picture made by the stand-ins' cameras and peers: horizontal bands of brightness that move
     * down one row per frame, over a flat colour given by u and v.
     */
    public static JavaI420Buffer createPattern(int width, int height, long frameNumber, int u, int v) {
        JavaI420Buffer buffer = new JavaI420Buffer(width, height);
        byte[] y = buffer.dataY.array();
        for (int row = 0; row < height; row++) {
            int luma = 16 + (int) ((row + frameNumber) % 220);
            Arrays.fill(y, row * width, (row + 1) * width, (byte) luma);
        }
        Arrays.fill(buffer.dataU.array(), (byte) u);
        Arrays.fill(buffer.dataV.array(), (byte) v);
        return buffer;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public ByteBuffer getDataY() {
        return dataY.slice();
    }

    @Override
    public ByteBuffer getDataU() {
        return dataU.slice();
    }

    @Override
    public ByteBuffer getDataV() {
        return dataV.slice();
    }

    @Override
    public int getStrideY() {
        return strideY;
    }

    @Override
    public int getStrideU() {
        return strideUV;
    }

    @Override
    public int getStrideV() {
        return strideUV;
    }

    @Override
    public VideoFrame.I420Buffer toI420() {
        retain();
        return this;
    }

    @Override
    public void retain() {
        refCount.incrementAndGet();
    }

    @Override
    public void release() {
        // Lets the count fall below zero silently, where WebRTC's JavaI420Buffer throws
        // IllegalStateException on a release past zero and runs its release callback when the
        // count reaches zero.
        refCount.decrementAndGet();
    }

    /** Nearest-neighbour crop and scale into a new buffer. */
    @Override
    public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
        // Always copies into a new buffer, picking the nearest pixel; WebRTC's JavaI420Buffer
        // scales with filtering, and when the crop and scale sizes are equal it wraps the same
        // memory instead of copying.
        JavaI420Buffer scaled = new JavaI420Buffer(scaleWidth, scaleHeight);
        byte[] srcY = dataY.array();
        byte[] srcU = dataU.array();
        byte[] srcV = dataV.array();
        byte[] dstY = scaled.dataY.array();
        byte[] dstU = scaled.dataU.array();
        byte[] dstV = scaled.dataV.array();
        for (int row = 0; row < scaleHeight; row++) {
            int srcRow = cropY + row * cropHeight / scaleHeight;
            for (int col = 0; col < scaleWidth; col++) {
                int srcCol = cropX + col * cropWidth / scaleWidth;
                dstY[row * scaled.strideY + col] = srcY[srcRow * strideY + srcCol];
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int dst = (row / 2) * scaled.strideUV + col / 2;
                    int src = (srcRow / 2) * strideUV + srcCol / 2;
                    dstU[dst] = srcU[src];
                    dstV[dst] = srcV[src];
                }
            }
        }
        return scaled;
    }
}
