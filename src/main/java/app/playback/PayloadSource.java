/*
 * Each source builds one Logger named after itself, and error forwards its message and throwable
 * to Log.e under that tag.
 */
package app.playback;

import android.util.Log;

/**
 * A payload's source; its logger reports errors to Android's log under the source's name.
 */
public final class PayloadSource {
    public final Logger logger;

    public PayloadSource(String name) {
        this.logger = new Logger(name);
    }

    public static final class Logger {
        public final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void error(String message, Throwable error) {
            Log.e(tag, message, error);
        }
    }
}
