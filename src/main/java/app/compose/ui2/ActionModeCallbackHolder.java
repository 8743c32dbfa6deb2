/*
 * Implements TextToolbar by keeping the owner view, an ActionMode field and one ActionModeCallback
 * that is built once in the constructor.
 */
package app.compose.ui2;

import android.view.ActionMode;

import geometry.Rect;
import payments.config.DispatchingLambda;
import toolbar.ActionModeCallback;

/* Holds the platform ActionMode shown for a view together with its callback. */
public final class ActionModeCallbackHolder implements TextToolbar {
    public final OwnerView owner;
    public final ActionModeCallback callbacks;
    public ActionMode actionMode;
    public int state;

    public ActionModeCallbackHolder(OwnerView owner) {
        super();
        this.owner = owner;
        // The destroy handler is bound to this holder, so the callback can reach back to it. The
        // copy, paste, cut and select-all handlers start null, and the rect starts at Rect.ZERO.
        DispatchingLambda onDestroy = new DispatchingLambda(26, this);
        Rect rect = Rect.ZERO;
        ActionModeCallback callback = new ActionModeCallback();
        callback.onDestroy = onDestroy;
        callback.rect = rect;
        callback.onCopy = null;
        callback.onPaste = null;
        callback.onCut = null;
        callback.onSelectAll = null;
        this.callbacks = callback;
        // state starts at 2, and actionMode is left null here.
        this.state = 2;
    }
}
