/*
 * Handles the result of a location request on the view model. Type 1 is a permission result, and
 * type 2 needs both device location and permission to be on. Any other type changes nothing before
 * the final state refresh.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

suspend fun enableLocationCoroutine(
    model: EnableLocationViewModel,
    requestType: Int,
    resultCode: Int?,
    view: View?,
) {
    // Clears the pending start intent before any branch runs.
    model._startIntent.postValue(null)
    when (requestType) {
        1 -> {
            if (model.gpsUtils.isLocationPermissionGranted()) {
                model.onPermissionGranted(requestType)
            } else if (model.isExpressOnboardingEnabled()) {
                if (resultCode == Activity.RESULT_OK) {
                    if (view != null) {
                        model.enableLocation(view)
                    }
                } else {
                    if (model.gpsUtils.isDeviceLocationEnabledAsync()) {
                        model.navigateTo(ResourceProvider.actionExpressOnboardingAllowLocationPermissionFragment)
                    } else {
                        model.navigateTo(ResourceProvider.actionExpressOnboardingTurnOnLocationPermissionFragment)
                    }
                }
            } else {
                model.onPermissionDenied()
            }
        }
        2 -> {
            // Both checks must pass; if either fails, the denial is logged as a button press.
            if (model.gpsUtils.isDeviceLocationEnabledAsync() && model.gpsUtils.isLocationPermissionGranted()) {
                model.onPermissionGranted(requestType)
            } else {
                model.bulkDataLogger.buttonPress(
                    ScreenName.LocationPermissions,
                    ButtonAction.DenyPermission,
                )
            }
        }
    }
    model.updateStateDetails()
}
