/*
 * Suspend function that picks the next destination in the location-permission flow and hands it to
 * the view model's navigation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.CoroutineScope

class EnableLocationCheck(
    val model: EnableLocationViewModel,
    val fromTurnOnScreen: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Branches are checked in order, so the onboarding flag wins, and device location is only
        // queried once express onboarding is enabled.
        when {
            EnableLocationViewModel.isOnBoarding -> model.navigateTo(ResourceProvider.actionTabGlucoseToCoarseLocationOffHelpDialog)
            !model.isExpressOnboardingEnabled() -> model.navigateTo(ResourceProvider.actionLoginLocationToCoarseLocationOffHelpDialog)
            else -> if (model.gpsUtils.isDeviceLocationEnabledAsync()) {
                // The flag matters only when device location is on; otherwise the result is the
                // express-onboarding permission destination.
                if (fromTurnOnScreen) {
                    model.navigateTo(ResourceProvider.actionTurnOnToAllowLocationPermissionFragment)
                } else {
                    model.navigateTo(ResourceProvider.actionExpressOnboardingAllowLocationPermissionFragment)
                }
            } else {
                model.navigateTo(ResourceProvider.actionExpressOnboardingAllowLocationPermissionFragment)
            }
        }
    }
}
