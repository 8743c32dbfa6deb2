/*
 * Passes the single application provider to GraphFactory as a one-element input array, under the
 * kind the caller picks.
 */
package app.di;

import app.providers.GraphFactory;

/**
 * A factory bound to the application's provider, by kind: 0 the client, 1 the clock, 2 the
 * reporter, 3 the form.
 */
public final class ContextBoundFactory extends GraphFactory {

    public ContextBoundFactory(Fa.h_2 applicationProvider, int kind) {
        super(kind, new Object[] {applicationProvider});
    }
}
