/*
 * ModifierElement with no fields or overridden methods, only a no-argument constructor.
 */
package app.compose.ui2;

import modifier.ModifierElement;

public final class PlaceholderObserver implements ModifierElement {
    public PlaceholderObserver() {
        super();
    }
}
