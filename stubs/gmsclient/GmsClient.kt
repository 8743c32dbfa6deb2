// Stand-in for Play services' client base and its request parcelable under invented names (the
// Play services process is a host: a client's service is a binder handed in).
package gmsclient

import android.os.Parcel

abstract class BaseClient {
    abstract fun getService(): Any
}

class ParcelableRequest(@JvmField val payload: String) {
    fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(payload)
}
