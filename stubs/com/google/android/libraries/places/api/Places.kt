// Stand-in for the Places SDK's entry class (a host; type only): its presence makes Places available.
package com.google.android.libraries.places.api

object Places
