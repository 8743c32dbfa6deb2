/*
 * Creates one composition local at class load, with its default taken from LocalDefaults.PROVIDER.
 */
package app.compose.ui2;

import runtime.LocalValue;
import runtime.StateFactory;

public abstract class LocalHolder {
    public static final LocalValue defaultLocal;

    static {
        defaultLocal = StateFactory.localOf(LocalDefaults.PROVIDER);
    }
}
