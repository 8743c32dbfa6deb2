package app.compose.ui2;

import units.SizePacking;

/* Touch parameters: long-press timeout, touch slop and minimum touch target size. */
public interface TouchConfiguration {
    long getLongPressTimeoutMillis();

    float getTouchSlop();

    default long getMinimumTouchTargetSize() {
        // Both dimensions are 48, packed into one long by SizePacking.
        return SizePacking.pack(48f, 48f);
    }
}
