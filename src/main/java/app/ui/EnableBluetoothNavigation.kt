package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Navigates onward from the Bluetooth enablement screen.
 *
 * Goes to Do Not Disturb when that feature is enabled, else to Battery Optimization.
 */
internal suspend fun EnableBluetoothViewModel.enableBluetoothNavigation() {
    if (gcsFeatureFlagRelay.isDoNotDisturbFeatureEnabled().value) {
        navigateTo(ResourceProvider.actionFromOnboardingEnableBluetoothScreenToOnboardingDoNotDisturb)
    } else {
        navigateTo(ResourceProvider.actionFromOnboardingEnableBluetoothScreenToBatteryOptimization)
    }
}
