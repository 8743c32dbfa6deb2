/*
 * Pager state carried in a parcel: the base state, then position, then a nested Parcelable, read
 * back in that same order.
 */
package adapter.pager;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.StateCreator;
import savedstate.SavedStateBase;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new StateCreator(7);
    public int position;
    public Parcelable parcelState;

    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // With no loader given, this class's own loader is used so readParcelable can still
        // resolve the nested state's class.
        if (loader == null) {
            loader = PagerSavedState.class.getClassLoader();
        }
        position = source.readInt();
        parcelState = source.readParcelable(loader);
    }

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public String toString() {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + position + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This order must stay in step with the reading constructor.
        dest.writeInt(position);
        dest.writeParcelable(parcelState, flags);
    }
}
