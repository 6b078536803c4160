/*
 * Handles the secondary scheduling action. When the repository's first-time check returns true, it
 * launches navigation to scheduling without toggling anything. Otherwise it flips the enabled
 * flag.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

internal suspend fun SecondarySchedulingCoroutine(alertsSettingsScreenViewModel: AlertsSettingsScreenViewModel) {
    val repository = alertsSettingsScreenViewModel.alertsRepository
    if (repository.getAlertScheduleEnabledFirstTime()) {
        alertsSettingsScreenViewModel.launchCoroutine {
            AlertsNavigateCoroutine(alertsSettingsScreenViewModel)
        }
    } else {
        val isEnabled = alertsSettingsScreenViewModel.isSecondarySchedulingEnabled
        alertsSettingsScreenViewModel.isSecondarySchedulingEnabled = !isEnabled
        // Only the switch to disabled cancels pending alarms; enabling schedules nothing here.
        if (!alertsSettingsScreenViewModel.isSecondarySchedulingEnabled) {
            alertsSettingsScreenViewModel.alertProfileScheduleAlarmManager.cancelPendingAlarms()
        }
    }
}
