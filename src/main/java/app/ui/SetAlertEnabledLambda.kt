/*
 * A suspending action that turns an alert on or off for the view model's profile type. It reads
 * the stored settings. While the alert is reported disabled, it checks the alert's threshold
 * against the opposite alert. If a collision is reported, it sends the user to the threshold
 * picker; otherwise it saves the new enabled state. Depending on the conditions, it may then open
 * an explanation or recommended-settings screen, and on every path it notifies property 1.
 */
package app.ui

import com.fendaria.dexcomone.utils.RecommendedSettingsChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SetAlertEnabledLambda(private val viewModel: AlertSettingViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {

        val userAlertSettings =
            viewModel.userAlertsRepository.readUserAlertSettingsByProfileType(viewModel.alertProfileType)

        val collisionResult = run {
            // Collision checks run only while the alert is disabled; otherwise the result is null
            // and the save path is taken.
            if (!viewModel.getAlertEnabledState(userAlertSettings)) {
                if (viewModel.isLowAlert) {
                    // The !! throws if no low threshold is stored.
                    val alarmThreshold = userAlertSettings.lowAlertSetting.threshold!!
                    val highAlarmSetting = userAlertSettings.highAlertSetting
                    UnitConfig.checkLowAlert(alarmThreshold, highAlarmSetting)
                } else {
                    // The !! throws if no high threshold is stored.
                    val alarmThreshold = userAlertSettings.highAlertSetting.threshold!!
                    val lowAlarmSetting = userAlertSettings.lowAlertSetting
                    UnitConfig.checkHighAlert(alarmThreshold, lowAlarmSetting)
                }
            } else {
                null
            }
        }

        if (collisionResult != null && collisionResult.shouldAlert) {
            // On the collision path, the enabled state is neither set nor saved.
            viewModel.resolveCollision = true
            viewModel.navigateTo(
                navDirections = viewModel.resourceProvider.getAlertThresholdPickerNavAction(
                    viewModel.isLowAlert,
                    viewModel.alertProfileType
                )
            )
        } else {
            viewModel._alertEnabled = enabled
            viewModel.saveSettings()
        }

        // When this value is false, no explanation or recommended-settings navigation happens, and
        // the method returns after notifying.
        if (!StringTable.showSubscriptionErrorValue) {
            viewModel.notifyPropertyChanged(1)
            return
        } else if (viewModel.shouldShowThresholdExplainedDialog(enabled)) {
            if (viewModel.isLowAlert) {
                viewModel.navigateTo(ResourceProvider.actionFromLowAlertSettingsToAlertExplanation)
            } else {
                viewModel.navigateTo(ResourceProvider.actionFromHighAlertSettingsToAlertExplanation)
            }
        } else {
            // When the low alert is being enabled, mark it enabled before checking it
            // against the recommended settings.
            if (viewModel.isLowAlert && enabled) {
                userAlertSettings.lowAlertSetting.enabled = enabled
                val settingType = RecommendedSettingsChecker.checkRecommended(userAlertSettings)
                // Only a nonzero result navigates, and that value is passed to the destination.
                if (settingType != 0) {
                    viewModel.navigateTo(navDirections = ActionFromAlertSettingsToRecommendedSettings(settingType))
                }
            }
        }
        // This runs on every path except the early return above, which notifies on its own.
        viewModel.notifyPropertyChanged(1)
    }

}
