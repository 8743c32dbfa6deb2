// Stand-in for WebRTC's org.webrtc.VideoFrameDrawer: draws a frame into the current EglBase surface, in software.
package org.webrtc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import java.nio.ByteBuffer;

/**
 * Draws frames: converts the frame's I420 pixels to a bitmap of the viewport's size and draws it
 * on the canvas of the surface current on this thread (see {@link EglBase}); without one, nothing
 * is drawn.
 */
public class VideoFrameDrawer {
    public VideoFrameDrawer() {
    }

    /** Keeps no buffers between frames, so there is nothing to free. */
    public void release() {
    }

    /**
     * The drawer argument is never used, and the pixels are painted on a canvas in software, while
     * WebRTC's drawer uploads the frame as textures and draws it through that GlDrawer with OpenGL
     * ES.
     */
    public void drawFrame(VideoFrame frame, RendererCommon.GlDrawer drawer, Matrix additionalRenderMatrix,
            int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        Canvas canvas = EglBase.currentCanvas();
        if (canvas == null) {
            return;
        }
        Bitmap bitmap = toBitmap(frame, viewportWidth, viewportHeight, false);
        canvas.save();
        canvas.translate(viewportX, viewportY);
        if (additionalRenderMatrix != null) {
            canvas.concat(additionalRenderMatrix);
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
    }

    /**
     * The frame, turned by its rotation and mirrored left to right when asked, stretched to
     * width x height (nearest neighbour, BT.601 colours).
     */
    static Bitmap toBitmap(VideoFrame frame, int width, int height, boolean mirror) {
        VideoFrame.I420Buffer i420 = frame.getBuffer().toI420();
        ByteBuffer dataY = i420.getDataY();
        ByteBuffer dataU = i420.getDataU();
        ByteBuffer dataV = i420.getDataV();
        int bufferWidth = i420.getWidth();
        int bufferHeight = i420.getHeight();
        int rotatedWidth = frame.getRotatedWidth();
        int rotatedHeight = frame.getRotatedHeight();
        int rotation = frame.getRotation();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int ry = y * rotatedHeight / height;
            for (int x = 0; x < width; x++) {
                int rx = x * rotatedWidth / width;
                if (mirror) {
                    rx = rotatedWidth - 1 - rx;
                }
                int bx;
                int by;
                switch (rotation) {
                    case 90:
                        bx = ry;
                        by = bufferHeight - 1 - rx;
                        break;
                    case 180:
                        bx = bufferWidth - 1 - rx;
                        by = bufferHeight - 1 - ry;
                        break;
                    case 270:
                        bx = bufferWidth - 1 - ry;
                        by = rx;
                        break;
                    default:
                        bx = rx;
                        by = ry;
                }
                int c = (dataY.get(by * i420.getStrideY() + bx) & 0xFF) - 16;
                int d = (dataU.get((by / 2) * i420.getStrideU() + bx / 2) & 0xFF) - 128;
                int e = (dataV.get((by / 2) * i420.getStrideV() + bx / 2) & 0xFF) - 128;
                int r = clamp((298 * c + 409 * e + 128) >> 8);
                int g = clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
                int b = clamp((298 * c + 516 * d + 128) >> 8);
                pixels[y * width + x] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        i420.release();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
