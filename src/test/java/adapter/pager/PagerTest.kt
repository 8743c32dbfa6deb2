/*
 * Robolectric tests for the pager and its adapters. The pager recounts its pages when its adapter
 * notifies a change. A cursor adapter's data validity follows the observer bridge's callbacks. The
 * pager's saved position survives a parcel round trip. Each test builds its own objects, with no
 * shared fixture.
 */
package adapter.pager

import android.database.MatrixCursor
import android.os.Parcel
import android.view.AbsSavedState
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import widget.CursorListAdapter

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PagerTest {
    @Test
    fun pagerRereadsItsAdapterOnChange() {
        // getCount reads pages each time it is called, so changing pages later changes what the
        // adapter reports.
        var pages = 3
        val adapter = object : ObservableAdapter() {
            override fun bindView(holder: FailureResult, item: View) {}
            override fun getCount() = pages
        }
        val pager = FailureResult(RuntimeEnvironment.getApplication())
        pager.setAdapter(adapter)
        pages = 5
        // The count changed from 3 to 5 before this notification, so 5 can only come from the
        // pager re-reading the adapter because of it.
        adapter.dataSetObservable.notifyChanged()
        assertEquals(5, pager.pageCount)
    }

    @Test
    fun cursorAdapterDataValidFollowsTheObserver() {
        val adapter = CursorListAdapter(MatrixCursor(arrayOf("name")).apply { addRow(arrayOf("a")) })
        // Kind 2 is the bridge whose callbacks drive this adapter's dataValid, as the asserts
        // below show.
        val observer = ObserverBridge(2, adapter)
        observer.onInvalidated()
        assertFalse(adapter.dataValid)
        observer.onChanged()
        assertTrue(adapter.dataValid)
        // The cursor's single row is still counted after the data becomes valid again.
        assertEquals(1, adapter.count)
    }

    @Test
    fun savedStateKeepsThePositionThroughAParcel() {
        val state = PagerSavedState(AbsSavedState.EMPTY_STATE)
        state.position = 4
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // The read must start from position 0, where writeToParcel began, or createFromParcel
        // would read past the written data.
        parcel.setDataPosition(0)
        assertEquals(4, PagerSavedState.CREATOR.createFromParcel(parcel).position)
    }
}
