// Stand-in for Play services' com.google.android.gms.location.LocationAvailability, its status under an obfuscated field.
package com.google.android.gms.location;

public final class LocationAvailability {
    /** The location status; 1000 and above means location is not available. */
    public int w;

    public LocationAvailability(int status) {
        w = status;
    }
}
