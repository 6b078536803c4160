package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateConfirmationViewModel

class AlertSoundVibrateSaver(private val viewModel: AlertSoundVibrateConfirmationViewModel) {
    suspend fun save() {
        viewModel.userAlertsRepo.persistSoundVibrateSetting(
            alertType = viewModel.alertType,
            profileTypeForEdit = viewModel.alertProfileType,
            alertSoundSettings = viewModel.soundSetting,
            currentTimeEntry = viewModel.bulkDataLogger.currentTime()
        )
        viewModel.dialogDismissRequested.postValue(true)
    }
}
