package app.compose.ui2;

/* Single shared implementation of CallHolder. */
public final class DefaultState implements CallHolder {
    /**
     * Shared instance that GlobalStateHolder puts in its reference at class load.
     */
    public static final DefaultState INSTANCE = new DefaultState();

    public DefaultState() {
        super();
    }
}
