// Stand-in for the bank-account collection's result (payment SDK, R8 name), as a Parcelable.
package m9

data class f_2(val result: Any?) : android.os.Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = dest.writeString(result.toString())
}
