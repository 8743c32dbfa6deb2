/*
 * Pairs an index with an owner object and carries a mutable ScopeHandle that is null until
 * something assigns it.
 */
package app.di;

import app.scope.ScopeHandle;

public final class IndexedHolder {

    public ScopeHandle holder;

    public final int index;
    public final Object owner;

    public IndexedHolder(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
