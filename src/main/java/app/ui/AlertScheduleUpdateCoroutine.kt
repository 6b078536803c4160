/*
 * Sets the secondary alert profile's schedule start from an hour and minute by reading the stored
 * settings, changing them and saving them back, then posts the start-time snackbar flag and
 * rebuilds the alarms from the same updated settings.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

import java.util.concurrent.TimeUnit

suspend fun alertScheduleUpdateCoroutine(model: AlertsSettingsScreenViewModel, hours: Int, minutes: Int) {
    val userSettings =
        model.alertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
    // Converts to seconds, so 7 h 30 min gives 25200 + 1800 = 27000.
    val startTimeSeconds = TimeUnit.HOURS.toSeconds(hours.toLong()) + TimeUnit.MINUTES.toSeconds(minutes.toLong())
    val stopTime = userSettings.alertSchedule.stopTime

    // A start time at or past the stop time moves the stop time to the next day.
    if (startTimeSeconds >= stopTime) {
        val increaseSeconds = TimeUnit.DAYS.toSeconds(1)
        // A stop time of 3600 with a start of 27000 becomes 3600 + 86400 = 90000.
        val newStopTime = stopTime + increaseSeconds
        userSettings.alertSchedule.stopTime = newStopTime
    }
    userSettings.alertSchedule.startTime = startTimeSeconds
    model.alertsRepository.setUserAlertSettings(userSettings)
    model._showStartTimeUpdatedSnackbar.postValue(true)
    model.alertProfileScheduleAlarmManager.cancelExistingAndTriggerNewAlarms(
        userSettings,
        false,
        true
    )
}
