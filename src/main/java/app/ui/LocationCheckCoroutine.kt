/*
 * Posts the setup details, then awaits the asynchronous location check; the model moves to the
 * next screen only when location is enabled and permission is granted.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

@MarkerAnnotation
suspend fun checkLocation(model: EnableLocationViewModel) {
  model._locationStateDetails.postValue(model.createSetupDetail())
  val locationEnabled = model.gpsUtils.isDeviceLocationEnabledAsync()
  if (locationEnabled && model.gpsUtils.isLocationPermissionGranted()) model.goToNextScreen()
}
