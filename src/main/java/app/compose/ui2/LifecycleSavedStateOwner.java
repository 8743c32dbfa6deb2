/*
 * Immutable pair whose fields are set once in the constructor without checks, so either may hold
 * null.
 */
package app.compose.ui2;

import savedstate.SavedStateOwner;

/* Pairs a lifecycle owner with a saved-state owner. */
public final class LifecycleSavedStateOwner {
    public final androidx.lifecycle.F_2 lifecycleOwner;
    public final SavedStateOwner savedStateOwner;

    public LifecycleSavedStateOwner(androidx.lifecycle.F_2 lifecycleOwner, SavedStateOwner savedStateOwner) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateOwner = savedStateOwner;
    }
}
