/*
 * Stores the view model's sound setting for its alert type and profile, stamped with the logger's
 * current time, then posts a dismiss request.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateConfirmationViewModel

class AlertSoundVibrateSaver(private val viewModel: AlertSoundVibrateConfirmationViewModel) {
    suspend fun save() {
        viewModel.userAlertsRepo.persistSoundVibrateSetting(
            alertType = viewModel.alertType,
            alertProfileType = viewModel.alertProfileType,
            soundSetting = viewModel.soundSetting,
            lastModifiedTime = viewModel.bulkDataLogger.currentTime()
        )
        viewModel.dialogDismissRequested.postValue(true)
    }
}
