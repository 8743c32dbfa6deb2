// Stand-in for WebRTC's org.webrtc.SurfaceTextureHelper: the capture thread that capturers deliver their frames on.
package org.webrtc;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Owns the thread that a capturer makes and delivers its frames on. The stand-in's capturers time
 * their frames on it; there is no texture.
 */
public class SurfaceTextureHelper {
    final ScheduledExecutorService executor;

    private SurfaceTextureHelper(String threadName) {
        executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** There is no GL context to share, so sharedContext is only accepted. */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        // This never returns null, unlike WebRTC, which gives null when setting up the helper
        // fails.
        return new SurfaceTextureHelper(threadName);
    }

    /** Ends the thread; frames still scheduled are not made. */
    public void dispose() {
        executor.shutdownNow();
    }
}
