/*
 * Stores the owner view as an InputHandler. Touching InputDefaults.INSTANCE in the constructor
 * forces that class to initialise first.
 */
package app.compose.ui2;

import input.InputDefaults;
import input.InputHandler;

public final class PlatformBridge implements InputHandler {
    public final OwnerView owner;

    public PlatformBridge(OwnerView owner) {
        super();
        this.owner = owner;
        InputDefaults.INSTANCE.getClass();
    }
}
