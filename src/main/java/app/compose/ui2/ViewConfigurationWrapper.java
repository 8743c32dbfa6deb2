/*
 * getMinimumTouchTargetSize is not overridden, so the interface default of 48 by 48 applies.
 */
package app.compose.ui2;

import android.view.ViewConfiguration;

/* Exposes Android ViewConfiguration touch values as a TouchConfiguration. */
public final class ViewConfigurationWrapper implements TouchConfiguration {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigurationWrapper(ViewConfiguration viewConfiguration) {
        super();
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public long getLongPressTimeoutMillis() {
        // getLongPressTimeout is static, so this value does not depend on the wrapped instance.
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public float getTouchSlop() {
        // Scaled touch slop is in pixels for the display density behind this ViewConfiguration,
        // and it is widened here from int to float.
        return this.viewConfiguration.getScaledTouchSlop();
    }
}
