/*
 * Runs as a suspending step on the view model. It first clears the phone-settings acknowledgement.
 * During onboarding it navigates to the do-not-disturb screen if that feature flag is on,
 * otherwise to battery optimization. Outside onboarding it records a login-location setting
 * instead.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.CoroutineScope

class EnableLocationRoutine(
    val model: EnableLocationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs before any branch, so each path resets the acknowledgement.
        model.acknowledgeDismissalChecker.acknowledgePhoneSettings(false)
        // The onboarding check reads a flag on the view model's companion, not on this instance.
        if (EnableLocationViewModel.isOnBoarding) {
            if (model.gcsFeatureFlagRelay.isDoNotDisturbFeatureEnabled().value) {
                model.navigateTo(ResourceProvider.actionFromOnboardingEnableLocationScreenToOnboardingDoNotDisturbScreen)
            } else {
                model.navigateTo(ResourceProvider.actionFromOnboardingEnableLocationScreenToBatteryOptimization)
            }
        } else {
            model.onBoardStateChecker.setEnableLoginLocation(true)
        }
    }
}
