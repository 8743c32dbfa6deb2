package app.compose.ui2;

import java.util.concurrent.atomic.AtomicReference;

/* Holds the current shared state, initially DefaultState.INSTANCE. */
public abstract class GlobalStateHolder {
    public static final AtomicReference ref;

    static {
        // Reading CallHolder.DEFAULT initializes that interface before ref is created.
        CallHolder.DEFAULT.getClass();
        ref = new AtomicReference<>(DefaultState.INSTANCE);
    }
}
