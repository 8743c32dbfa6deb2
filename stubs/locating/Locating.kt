// Stand-in for the geolocator plugin's location callback holder and checks under invented names.
package locating

import android.content.Context
import android.location.LocationManager

fun interface ErrorCallback {
    fun onError(code: Int)
}

class LocationState(@JvmField val errorCallback: ErrorCallback?)

class LocationCallbackHolder(@JvmField val state: LocationState, @JvmField val context: Context)

object LocationChecks {
    @JvmStatic
    fun isEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
}
