/*
 * create() returns a ScopedComponentFactory whose provider is built the same way in every case: a
 * CompositeFactory with tag 1 over the owner's session, state, storage, config, http and theme
 * providers, passed through Fa.c_2.a. The index decides both the owner's expected type and the
 * factory class. Index 0 expects an AppComponent and gives BuildableProvider(0). Index 1 expects a
 * ChildComponent and gives a ConfigurableFactory. Any other index expects a SiblingComponent and
 * gives BuildableProvider(1).
 */
package app.di;

import app.dispatch2.ConfigurableFactory;
import app.factories.ScopedComponentFactory;
import app.flags.CompositeFactory;
import app.providers.ChildComponent;
import app.providers.SiblingComponent;

/** Creates a ScopedComponentFactory for the component passed as owner. */
public final class ProviderSpec {

    public final int index;
    public final Object owner;

    public ProviderSpec(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Each call constructs a new CompositeFactory and a new factory object, so repeated create()
     * calls do not share one instance. An owner of the wrong type for the index throws
     * ClassCastException.
     */
    public final ScopedComponentFactory create() {
        switch (index) {
            case 0 -> {
                BuildableProvider builder = new BuildableProvider(0);
                AppComponent b = (AppComponent) owner;
                builder.provider = Fa.c_2.a(new CompositeFactory(b.sessionProvider, b.stateProvider, b.storageProvider, b.configProvider, b.httpProvider, b.themeProvider, 1));
                return builder;
            }
            case 1 -> {
                ConfigurableFactory h = new ConfigurableFactory(6, false);
                ChildComponent b = (ChildComponent) owner;
                h.provider = Fa.c_2.a(new CompositeFactory(b.sessionProvider, b.stateProvider, b.storageProvider, b.configProvider, b.httpProvider, b.themeProvider, 1));
                return h;
            }
            default -> {
                BuildableProvider builder = new BuildableProvider(1);
                SiblingComponent b = (SiblingComponent) owner;
                builder.provider = Fa.c_2.a(new CompositeFactory(b.sessionProvider, b.stateProvider, b.storageProvider, b.configProvider, b.httpProvider, b.themeProvider, 1));
                return builder;
            }
        }
    }
}
