// Stand-in for Firebase components' OptionalProvider under an invented name: a deferred value and the handler
// that waits for it.
package app.dispatch;

import app.inject.DeferredHandler;
import app.inject.ValueProvider;

public final class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;

    public DeferredHandler handler;
    public ValueProvider delegate = EMPTY;

    public DeferredProvider(DeferredHandler handler) {
        this.handler = handler;
    }
}
