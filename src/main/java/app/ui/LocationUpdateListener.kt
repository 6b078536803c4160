/*
 * Receives location updates through the platform LocationListener interface; the deprecated status
 * callback is overridden with an empty body.
 */
package app.ui

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class LocationUpdateListener : LocationListener {
    override fun onLocationChanged(location: Location) {
        val latitude = "" + location.latitude
    }

    @Deprecated("")
    override fun onStatusChanged(
        s: String?,
        i: Int,
        bundle: Bundle?
    ) {
    }
}
