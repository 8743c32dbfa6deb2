/*
 * Wiring over exactly two inputs, with requestFactory as the kind 0 shortcut. get describes a
 * logger for kind 5 and returns the factory itself for every other kind.
 */
package app.di;

import javax.inject.Provider;
import payment.injection.Wiring;

/**
 * A Dagger factory over two inputs, by kind: 5 is the logger, enabled when the second input
 * provides true; the others provide their wiring.
 */
public final class PairedFactory extends Wiring {

    public PairedFactory(Object first, Object second, int kind) {
        super(kind, new Object[] {first, second});
    }

    /** The analytics request factory of an application's payment configuration. */
    public static PairedFactory requestFactory(Object application, Object configuration) {
        return new PairedFactory(application, configuration, 0);
    }

    @Override
    public Object get() {
        // Kind 5 casts the second input to Provider, so a provider giving true yields
        // "Logger(enabled=true)". A second input that is not a Provider throws ClassCastException.
        return getKind() == 5 ? "Logger(enabled=" + ((Provider<?>) getInputs()[1]).get() + ")" : this;
    }
}
