// Stand-in for AndroidX's AbsSavedState (customview): a view's saved state with its parent's.
package savedstate

import android.os.Parcel
import android.os.Parcelable
import android.view.AbsSavedState

abstract class SavedStateBase : AbsSavedState {
    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader)
    constructor(superState: Parcelable) : super(superState)
}
