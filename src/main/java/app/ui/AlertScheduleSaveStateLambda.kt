/*
 * Decides whether the alert schedule's save button is enabled after the user picks a start or stop
 * time for the secondary profile, by comparing the picked time with the stored one.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel
import java.util.concurrent.TimeUnit

internal suspend fun alertScheduleSaveState(
    viewModel: AlertsSettingsScreenViewModel,
    isStartTime: Boolean,
    hour: Int,
    minute: Int,
) {
    val userAlertSettingsModel =
        viewModel.alertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
    val hoursInSeconds = TimeUnit.HOURS.toSeconds(hour.toLong())
    val minutesInSeconds = TimeUnit.MINUTES.toSeconds(minute.toLong())
    // Time of day in seconds since midnight, so 7:30 gives 25200 + 1800 = 27000.
    val newTimeInSeconds = hoursInSeconds + minutesInSeconds
    viewModel._saveButtonEnabled.postValue(
        if (isStartTime) {
            newTimeInSeconds != userAlertSettingsModel.alertSchedule.startTime
        } else {
            newTimeInSeconds != userAlertSettingsModel.alertSchedule.stopTime
        },
    )
}
