/*
 * Adds nothing to BaseViewModelFactory and only forwards the owner to its constructor.
 */
package app.flow;

import androidx.lifecycle.g0_2;

public final class LocalViewModelFactory extends BaseViewModelFactory {

    public LocalViewModelFactory(g0_2 owner) {
        super(owner);
    }
}
