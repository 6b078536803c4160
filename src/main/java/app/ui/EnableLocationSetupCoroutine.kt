/*
 * Posts the setup details first, then only when device location is on: it signals the dialog to
 * close if permission is granted, or asks for permission otherwise.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

class EnableLocationSetupCoroutine(private val model: EnableLocationViewModel) {
    suspend fun run() {
        model._locationStateDetails.postValue(model.createSetupDetail())
        if (model.gpsUtils.isDeviceLocationEnabledAsync()) {
            if (model.gpsUtils.isLocationPermissionGranted()) {
                // Each event is posted only while something observes it, so an unobserved request
                // is dropped.
                if (model.dismissDialog.hasObservers()) {
                    model._dismissDialog.postValue(true)
                }
            } else {
                if (model.requestLocationPermission.hasObservers()) {
                    model._requestLocationPermission.postValue(true)
                }
            }
        }
    }

}
