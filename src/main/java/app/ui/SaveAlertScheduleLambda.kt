/*
 * Reads the secondary profile's alert settings and replaces the schedule start with the given hour
 * and minute. It pushes the stop a day later if needed, saves the settings and notifies the view
 * model.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel
import java.util.concurrent.TimeUnit

suspend fun saveAlertSchedule(
    viewModel: AlertProfileScheduleViewModel,
    scheduleStartHour: Int,
    scheduleStartMinute: Int
) {
    val userAlertSettings = viewModel.userAlertsRepository
        .readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
    // For example, 22:30 gives 22*3600 + 30*60 = 81000 seconds.
    val newStartTimeSec =
        TimeUnit.HOURS.toSeconds(scheduleStartHour.toLong()) + TimeUnit.MINUTES.toSeconds(
            scheduleStartMinute.toLong()
        )
    // For example, with a stop of 25200 (07:00), 81000 >= 25200, so the stop becomes 111600, which
    // is 07:00 the next day. An equal start and stop also shifts the stop.
    if (newStartTimeSec >= userAlertSettings.alertSchedule.stopTime) {
        // If the start time is not before the end time, move the end time to the next day.
        userAlertSettings.alertSchedule.stopTime += TimeUnit.DAYS.toSeconds(1)
    }
    userAlertSettings.alertSchedule.startTime = newStartTimeSec

    // The settings are saved before notifyChange runs.
    viewModel.userAlertsRepository.setUserAlertSettings(userAlertSettings)
    viewModel.notifyChange()
}
