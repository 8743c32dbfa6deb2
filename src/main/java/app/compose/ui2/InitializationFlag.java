/*
 * Holds one static AtomicBoolean, false at class load, that callers can flip atomically.
 */
package app.compose.ui2;

import java.util.concurrent.atomic.AtomicBoolean;

/* Process-wide flag, initially false. */
public abstract class InitializationFlag {
    public static final AtomicBoolean initialized;

    static {
        initialized = new AtomicBoolean(false);
    }
}
