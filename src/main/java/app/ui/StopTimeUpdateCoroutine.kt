/*
 * Changes the secondary alert profile's schedule stop time from an hour and minute given as
 * seconds since midnight. A stop time that is not after the start time rolls to the next day. The
 * settings are then saved, a snackbar flag is posted and the alarms are rescheduled.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel
import java.util.concurrent.TimeUnit

class StopTimeUpdateCoroutine(private val model: AlertsSettingsScreenViewModel, private val hour: Int, private val minute: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        val alertSettings: AlertSettingsPersistence = model.alertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)

        // Example: 7:30 gives 27000 seconds, and with a start time of 79200 (22:00) the stored
        // stop time becomes 113400.
        val newStopTime = TimeUnit.HOURS.toSeconds(hour.toLong()) + TimeUnit.MINUTES.toSeconds(minute.toLong())
        if (newStopTime <= alertSettings.alertSchedule.startTime) {
            // A stop time at or before the start time belongs to the next day
            alertSettings.alertSchedule.stopTime =
                newStopTime + TimeUnit.DAYS.toSeconds(1L)
        } else {
            alertSettings.alertSchedule.stopTime = newStopTime
        }
        model.alertsRepository.setUserAlertSettings(alertSettings)
        // postValue hands the flag to the main thread, so this coroutine can set it from any
        // thread.
        model._showStopTimeUpdatedSnackbar.postValue(true)
        model.alertProfileScheduleAlarmManager.cancelExistingAndTriggerNewAlarms(alertSettings, false, false)
    }
}
