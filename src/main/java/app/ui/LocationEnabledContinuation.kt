/*
 * Suspending wrapper that returns the result of GpsUtils' asynchronous device-location check.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.GpsUtils

suspend fun isLocationEnabled(utils: GpsUtils) =
    utils.isDeviceLocationEnabledAsync()
