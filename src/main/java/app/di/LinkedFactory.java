/*
 * Wiring over one or two inputs. The module constructor keeps the caller's kind, while the
 * two-input constructor always uses kind -1. get returns Dispatchers.IO for kind 13 and the
 * factory itself for any other kind.
 */
package app.di;

import payment.injection.Wiring;

/**
 * A Dagger factory linking a module to what it provides, by kind: 13 is the work context (IO);
 * a factory made from two parts (kind -1) provides its wiring.
 */
public final class LinkedFactory extends Wiring {

    public LinkedFactory(int kind, Object module) {
        super(kind, new Object[] {module});
    }

    public LinkedFactory(Object first, Object second) {
        super(-1, new Object[] {first, second});
    }

    @Override
    public Object get() {
        return getKind() == 13 ? kotlinx.coroutines.Dispatchers.getIO() : this;
    }
}
