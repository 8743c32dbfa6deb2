package adapter.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * Base adapter that supplies the pages shown in a pager.
 */
public abstract class ObservableAdapter {

    /**
     * Observer registered by the pager that shows this adapter.
     */
    public DataSetObserver observer;

    /**
     * Notifies registered observers of changes to this adapter's data.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    /**
     * Binds the given view for the given pager.
     *
     * @param holder The pager the view belongs to.
     * @param item   The view to bind.
     */
    public abstract void bindView(FailureResult holder, View item);

    /**
     * @return The number of pages to display.
     */
    public abstract int getCount();
}
