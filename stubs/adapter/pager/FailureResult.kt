// Stand-in for AndroidX's ViewPager, under the name the code uses: it observes its adapter and
// re-reads the page count when the data set changes.
package adapter.pager

import android.content.Context
import android.view.ViewGroup

open class FailureResult(context: Context) : ViewGroup(context) {
    var adapter: ObservableAdapter? = null
        private set
    @JvmField var pageCount = 0
    @JvmField var currentItem = 0

    /**
     * Replacing an adapter keeps currentItem, only clamped, where ViewPager resets to page 0.
     */
    fun setAdapter(adapter: ObservableAdapter) {
        val observer = ObserverBridge(0, this)
        adapter.observer = observer
        adapter.dataSetObservable.registerObserver(observer)
        this.adapter = adapter
        dataSetChanged()
    }

    fun dataSetChanged() {
        pageCount = adapter?.count ?: 0
        currentItem = currentItem.coerceIn(0, maxOf(pageCount - 1, 0))
        requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
