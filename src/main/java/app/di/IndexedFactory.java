/*
 * Returns a new object on each get(), chosen by index. Index 0 gives a ProviderSpec and index 1 an
 * IndexedHolder, both owned by the AppComponent passed as owner. Any other index builds a
 * SheetLauncher from the component of a ComponentHolder owner.
 */
package app.di;

import app.holder.ComponentHolder;
import app.launcher.SheetLauncher;

public final class IndexedFactory implements Fa.h_2 {

    public final int index;
    public final Object owner;

    public IndexedFactory(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    /** The payment view-model factory's order: owner first. */
    public IndexedFactory(Object owner, int index) {
        this(index, owner);
    }

    /**
     * The cast applied to owner depends on the index, so an owner of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0 -> {
                return new ProviderSpec(0, ((AppComponent) owner).self);
            }
            case 1 -> {
                return new IndexedHolder(0, ((AppComponent) owner).self);
            }
            default -> {
                return new SheetLauncher((ComponentHolder) ((ComponentHolder) owner).component);
            }
        }
    }
}
