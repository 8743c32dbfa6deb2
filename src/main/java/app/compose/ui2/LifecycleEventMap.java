/*
 * Builds at class load a table from each Lifecycle.Event ordinal to a fixed case number from 1 to
 * 7, so events can be switched on by int.
 */
package app.compose.ui2;

import androidx.lifecycle.Lifecycle;

/* Maps each Lifecycle.Event to the case index used when switching over it. */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized from the enum at runtime, so any event constant the table does not
        // list keeps 0, meaning no case.
        int[] cases = new int[Lifecycle.Event.values().length];
        // Each lookup has its own try, so a constant missing at runtime only skips its entry
        // instead of failing class initialisation. ON_PAUSE, whatever its ordinal, maps to 5.
        try {
            cases[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = cases;
    }
}
