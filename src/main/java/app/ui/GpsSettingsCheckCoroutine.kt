/*
 * Starts an asynchronous location-settings check and passes success and failure to callbacks built
 * from the same GPS utilities, fragment and request code.
 */
package app.ui

import androidx.fragment.app.Fragment

import com.fendaria.dexcomone.ui.uiutils.GpsUtils

@GeneratedMarker
fun checkGpsSettings(
    gpsUtils: GpsUtils,
    fragment: Fragment,
    requestCode: Int
) {
    gpsUtils.checkLocationSettings().addOnSuccessListener { LocationSettingsCallback(gpsUtils, fragment, requestCode).invoke(it) }.addOnFailureListener(GpsSettingsFailureListener(gpsUtils, fragment, requestCode));
}
