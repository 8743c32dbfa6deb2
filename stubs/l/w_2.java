// Stand-in for AppCompat's delegate (the activity's window, action mode view and its popup and
// fade animation) under an obfuscated name.
package l;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class w_2 {
    public final Window C;
    public Object L;
    public View M;
    public Object N;
    public Runnable O = () -> { };
    public r1.Animator P;
    public ViewGroup R;
    public int invalidations;

    public w_2(Window window, View actionModeView, ViewGroup subDecor) {
        C = window;
        M = actionModeView;
        R = subDecor;
    }

    /** Invalidates the options menu. */
    public void I() {
        invalidations++;
    }
}
