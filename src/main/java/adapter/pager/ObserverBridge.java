/*
 * Routes DataSetObserver callbacks to a pager, a drop-down popup or a cursor list adapter, chosen
 * by kind, so one observer class serves all three. target must be of the type that kind names, or
 * the cast in either callback throws ClassCastException.
 */
package adapter.pager;

import android.database.DataSetObserver;

import widget.CursorListAdapter;
import widget.DropDownPopup;

public final class ObserverBridge extends DataSetObserver {
    // kind selects the target type: 0 a FailureResult, 1 a DropDownPopup, anything else a CursorListAdapter
    public final int kind;
    public final Object target;
    public ObserverBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("StatementSwitchToExpressionSwitch")
    public void onChanged() {
        switch (kind) {
            case 0: {
                FailureResult pager = (FailureResult) target;
                pager.dataSetChanged();
                break;
            }
            case 1: {
                DropDownPopup popup = (DropDownPopup) target;
                // show is called only while the popup window is already showing, so a hidden popup
                // stays hidden when its data changes.
                if (popup.popupWindow.isShowing()) {
                    popup.show();
                }
                break;
            }
            default: {
                CursorListAdapter adapter = (CursorListAdapter) target;
                // The flag is set before notifying, so anything that reads dataValid during the
                // notification already sees the new value.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    @SuppressWarnings("StatementSwitchToExpressionSwitch")
    public void onInvalidated() {
        switch (kind) {
            case 0: {
                FailureResult pager = (FailureResult) target;
                pager.dataSetChanged();
                break;
            }
            case 1: {
                DropDownPopup popup = (DropDownPopup) target;
                // On invalidation the popup is dismissed whether or not it is showing.
                popup.dismiss();
                break;
            }
            default: {
                CursorListAdapter adapter = (CursorListAdapter) target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                break;
            }
        }
    }
}
