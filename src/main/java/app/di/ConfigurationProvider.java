/*
 * Immutable pair of a configuration object and its kind, both set once in the constructor.
 */
package app.di;

/**
 * Provides a payment configuration, by kind (0: the controller's).
 */
public final class ConfigurationProvider {
    public final Object configuration;
    public final int kind;

    public ConfigurationProvider(Object configuration, int kind) {
        this.configuration = configuration;
        this.kind = kind;
    }
}
