/*
 * Reports whether the Places entry class can be loaded at run time.
 */
package common

/**
 * Whether the Places SDK is on the class path; [kind] 17 is the address element's check.
 */
class PlacesAvailability(val kind: Int) {
    /**
     * Class.forName throws when the class is missing, and runCatching turns that into false.
     */
    fun isAvailable() = runCatching { Class.forName("com.google.android.libraries.places.api.Places") }.isSuccess
}
