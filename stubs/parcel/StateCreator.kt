// Stand-in for the merged Parcelable creators of AndroidX's saved states, under the name the code
// uses: kind 7 makes a pager's saved state.
package parcel

import adapter.pager.PagerSavedState
import android.os.Parcel
import android.os.Parcelable

class StateCreator<T>(@JvmField val kind: Int) : Parcelable.ClassLoaderCreator<T> {
    override fun createFromParcel(source: Parcel, loader: ClassLoader?): T = when (kind) {
        7 -> PagerSavedState(source, loader) as T
        else -> throw IllegalArgumentException("no saved state of kind $kind")
    }

    override fun createFromParcel(source: Parcel): T = createFromParcel(source, null)

    override fun newArray(size: Int): Array<T?> = arrayOfNulls<PagerSavedState>(size) as Array<T?>
}
