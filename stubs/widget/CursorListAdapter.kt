// Stand-in for AppCompat's CursorAdapter: whether its cursor's data are valid, and its rows.
package widget

import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

open class CursorListAdapter(@JvmField val cursor: Cursor?) : BaseAdapter() {
    @JvmField var dataValid = cursor != null

    override fun getCount() = if (dataValid) cursor!!.count else 0

    override fun getItem(position: Int): Any? = if (dataValid && cursor!!.moveToPosition(position)) cursor else null

    /**
     * The position, where CursorAdapter gives the row's _id value (0 when invalid).
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        TextView(parent.context).apply { text = (getItem(position) as Cursor?)?.getString(0) }
}
