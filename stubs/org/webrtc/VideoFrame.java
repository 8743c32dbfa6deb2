// Stand-in for WebRTC's org.webrtc.VideoFrame: a reference-counted picture buffer with its rotation and time.
package org.webrtc;

import java.nio.ByteBuffer;

/**
 * One video frame. The buffer is reference counted: whoever keeps a frame past the call that gave
 * it retains it and releases it when done.
 */
public class VideoFrame {
    /** The pixels of a frame. */
    public interface Buffer {
        int getWidth();

        int getHeight();

        /** The pixels as I420; the caller releases the returned buffer. */
        I420Buffer toI420();

        void retain();

        void release();

        /** A new buffer of the given crop of this one, scaled to scaleWidth x scaleHeight. */
        Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight);
    }

    /** Pixels as three planes: full-size Y, half-size U and V. */
    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    /**
     * @param rotation clockwise degrees to turn the buffer by for display: 0, 90, 180 or 270.
     */
    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        // Nothing is checked here, while WebRTC's constructor throws IllegalArgumentException for
        // a null buffer or for a rotation that is not a multiple of 90.
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /** The width once turned by the rotation. */
    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    /** The height once turned by the rotation. */
    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    public void retain() {
        buffer.retain();
    }

    public void release() {
        buffer.release();
    }
}
