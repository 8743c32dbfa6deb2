// Stand-in for the Flutter embedding's text input state under an obfuscated name: the view, its
// input method and autofill managers, the input target, the client's configuration.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import input.EditingEvent;
import java.util.ArrayList;
import java.util.List;
import systemchannels.ClientConfig;
import systemchannels.EditingState;

public final class i_2 {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public EditingEvent e = new EditingEvent(1, 0);
    public ClientConfig f;
    public Object g;
    public final Listeners h = new Listeners();
    public boolean i;
    public Object j;
    public Rect l;
    public EditingState editing;

    public i_2(View view, InputMethodManager inputMethodManager, AutofillManager autofill) {
        a = view;
        b = inputMethodManager;
        c = autofill;
        h.listeners.add(this);
    }

    /** Autofill leaves the client's view. */
    public void d() {
        if (c != null && f != null && f.autofill != null) {
            c.notifyViewExited(a, f.autofill.uniqueId.hashCode());
        }
    }

    /** The editing state's listeners. */
    public static final class Listeners {
        public final List<Object> listeners = new ArrayList<>();

        public void e(Object listener) {
            listeners.remove(listener);
        }
    }
}
