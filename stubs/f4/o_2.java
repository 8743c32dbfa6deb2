// Stand-in for Play services' parcel helpers under an obfuscated name.
package f4;

import android.os.Parcel;
import android.os.Parcelable;

public final class o_2 {
    /** Writes 1 and the parcelable, or 0 for null. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Reads what {@link #c} wrote. */
    public static Object a(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
