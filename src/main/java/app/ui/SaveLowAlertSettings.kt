/*
 * Saves the threshold settings. Then, only when the low-alert onboarding build flag is on, it
 * decides whether to navigate onward.
 */
package app.ui

import com.fendaria.dexcomone.utils.RecommendedSettingsChecker
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal suspend fun AlertSettingsThresholdViewModel.saveLowAlertSettings(shouldNavigate: Boolean) {
    saveSettings()
    if (BuildConfig.SHOW_LOW_ALERT_ONBOARDING_EXPLANATION) {
        // The first save after the low alert is initialized to on only clears this flag and never
        // navigates.
        if (this.isLowAlertBeingInitializedToTrue) {
            isLowAlertBeingInitializedToTrue = false
        } else if (_lowAlertEnabled.value == true) {
            // The explanation screen takes priority. The recommended-settings flags are checked
            // only when that screen is not shown.
            if (shouldNavigate && onBoardAlertsWarningChecker.shouldShowLowWarning()) {
                navigateTo(
                    ResourceProvider.actionFromAlertThresholdToAlertExplanationLow,
                )
            } else {
                // Rereads the settings from the repository after saveSettings and keeps them in
                // settings before computing the flags.
                settings = repo.readUserAlertSettings()
                // When shouldNavigate is true, a nonzero flags value leads to ActionDirections4
                // carrying that value. A zero value means no navigation.
                val flags: Int = RecommendedSettingsChecker.getAlertSettingsFlags(settings)
                if (shouldNavigate && flags != 0) {
                    val recommendedFlags: Int = RecommendedSettingsChecker.getAlertSettingsFlags(settings)
                    if (recommendedFlags != 0) {
                        navigateTo(
                            directions = ActionDirections4(recommendedFlags),
                        )
                    }
                }
            }
        }
    }
}
