// Stand-in for android.view.View.OnLongClickListener under an invented name (perform = onLongClick).
package app.view

import android.view.View

/** Acts on a view; returns whether the action was handled. */
interface ViewCommand {
    fun perform(p: View): Boolean
}
