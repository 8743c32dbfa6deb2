// Stand-in for Play services maps' TileOverlay and TileOverlayOptions under obfuscated names.
package m4

import android.os.Parcel
import android.os.Parcelable

class y_2(val delegate: f4.l_2) {
    override fun toString() = "TileOverlay(${delegate.javaClass.simpleName})"
}

class z_2(@JvmField val zIndex: Float, @JvmField val visible: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(zIndex)
        parcel.writeInt(if (visible) 1 else 0)
    }

    override fun describeContents() = 0
}
