// Stand-in for helpers under an obfuscated name: Compose's requestFocus (N).
package com.google.crypto.tink.shaded.protobuf;

public final class m0_2 {
    /** Compose's onSizeChanged modifier (its callback runs on layout; nothing lays out here). */
    public static ui.Modifier G(ui.Modifier modifier, kotlin.jvm.functions.Function1<?, ?> onSized) {
        return modifier.then("onSizeChanged");
    }

    /** A focus target's custom destination, as the ordinal of its result (0 default, 1 cancel, 2 redirect, 3 none). */
    public static Integer L(Object node) {
        return ((app.callbacks.NavigationManager) node).ordinal;
    }

    /** Requests focus for the node; true when it took it. */
    public static boolean M(Object node) {
        app.callbacks.NavigationManager target = (app.callbacks.NavigationManager) node;
        target.setFocused(true);
        return true;
    }

    /** Compose's requestFocus on a focus target: it takes focus. */
    public static boolean N(Object node) {
        ((g0.q_2) node).focused = true;
        // Always true in this stub, while Compose's focus request can be refused, as for a node
        // that cannot take focus.
        return true;
    }
}
