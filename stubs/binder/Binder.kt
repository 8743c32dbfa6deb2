// Stand-in for Play services' binder proxy base and its parcel helper under invented names.
package binder

import android.os.IBinder

/** A proxy of a remote service interface: its binder and interface descriptor. */
open class BinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String)

/** Parcel helpers; marker is the class loader parcels are read with. */
object ParcelHelper {
    @JvmField
    val marker: ClassLoader? = ParcelHelper::class.java.classLoader
}
