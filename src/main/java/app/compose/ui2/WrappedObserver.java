/*
 * Extends ObserverBase. The constructor does not store its block argument and always creates a new
 * PlaceholderObserver as the listener.
 */
package app.compose.ui2;

import callbacks.Block;
import modifier.ModifierElement;

public final class WrappedObserver extends ObserverBase implements ModifierElement {
    public final PlaceholderObserver listener;

    public WrappedObserver(Block block) {
        super();
        this.listener = new PlaceholderObserver();
    }
}
