/*
 * Saves one sound and vibrate alert setting through the view model's repository, under its alert
 * and profile types.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsViewModel
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

suspend fun saveAlertSoundSettingJob(viewModel: AlertSoundVibrateSettingsViewModel, alertSetting: AlertSoundSetting)
{
    // The timestamp comes from the bulkDataLogger clock at save time.
    viewModel.userAlertsRepository.persistSoundVibrateSetting(
        viewModel.alertType,
        viewModel.alertProfileType,
        alertSetting,
        viewModel.bulkDataLogger.currentTime())
}
