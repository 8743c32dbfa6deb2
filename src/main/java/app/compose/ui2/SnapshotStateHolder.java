/*
 * Each instance gets its own state cell holding a Boolean that starts false. One static cell
 * holding KeyModifiers(0) is shared by every instance, and both cells use the structural equality
 * policy.
 */
package app.compose.ui2;

import input.KeyModifiers;
import runtime.EqualityPolicy;
import runtime.MutableCell;
import runtime.StateFactory;

public final class SnapshotStateHolder implements ViewState {
    public static final MutableCell sharedState;
    public final MutableCell state;

    static {
        sharedState = StateFactory.stateOf(new KeyModifiers(0), EqualityPolicy.STRUCTURAL);
    }

    public SnapshotStateHolder() {
        super();
        this.state = StateFactory.stateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
    }
}
