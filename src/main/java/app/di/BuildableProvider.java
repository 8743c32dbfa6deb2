/*
 * Builds a ScopedComponent from whatever the provider field yields, cast to ScopedModule. Both
 * index values take the same path, so the index only records which ProviderSpec case created the
 * builder.
 */
package app.di;

import app.factories.ScopedComponentFactory;
import app.sub.ScopedComponent;
import app.sub.ScopedModule;

public final class BuildableProvider implements ScopedComponentFactory {

    /**
     * ProviderSpec assigns this right after construction, and build() needs it to be set.
     */
    public Fa.h_2 provider;

    public final int index;

    public BuildableProvider(int index) {
        this.index = index;
    }

    @Override
    public final ScopedComponent build() {
        switch (index) {
            case 0 -> {
                return new ScopedComponent((ScopedModule) provider.get());
            }
            default -> {
                return new ScopedComponent((ScopedModule) provider.get());
            }
        }
    }
}
