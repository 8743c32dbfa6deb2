/*
 * Immutable wrapper holding one ViewHost reference set at construction.
 */
package app.compose.ui2;

public final class ContextHolder {
    public final ViewHost holder;

    public ContextHolder(ViewHost holder) {
        super();
        this.holder = holder;
    }
}
