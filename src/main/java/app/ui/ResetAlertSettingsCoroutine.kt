/*
 * Resets alert settings in a fixed order. It removes the secondary profile, clears the profile
 * name and cancels pending alarms. It then deletes quiet modes, resets and refills the alerts
 * repository with defaults, navigates away and updates units.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.reset.ResetAlertSettingsDialogViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@MarkerAnnotation
class ResetAlertSettingsCoroutine(private val model: ResetAlertSettingsDialogViewModel) {

    suspend fun invoke() {
        this.model.userAlertsRepository.deleteSecondaryProfile()
        this.model.alertProfileChecker.setProfileName("")
        this.model.alertProfileScheduleAlarmManager.cancelPendingAlarms()

        val iQuietModesRecordRepository = this.model.quietModesRepository
        iQuietModesRecordRepository.deleteQuietModesSettings()
        this.model.userAlertsRepository.resetUserAlertsRepository()

        // Defaults are written after the repository reset, so the reset does not wipe them.
        DefaultAlertSettingsFactory().createAndPersistDefaultAlertSettings(this.model.userAlertsRepository)
        this.model.navigateTo(ResourceProvider.actionFromResetAlertSettingsDialogToAlertSettings)

        this.model.updateUnitOfMeasure.updateUOM()
    }
}
