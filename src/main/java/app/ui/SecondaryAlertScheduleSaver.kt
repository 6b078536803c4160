/*
 * Suspending save action that reads the secondary alert profile's settings, sets the schedule's
 * stop time from the chosen hour and minute, and writes the same settings object back.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel
import java.util.concurrent.TimeUnit

class SecondaryAlertScheduleSaver(private val model: AlertProfileScheduleViewModel, private val hours: Int, private val minutes: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        val userAlertsRepository: UserAlertsRepository = model.userAlertsRepository
        val userAlertSettings: AlertSettingsPersistence = userAlertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
        // Seconds since midnight; for example, 7:30 gives 7×3600 + 30×60 = 27000.
        var startTimeInSeconds: Long = TimeUnit.HOURS.toSeconds(hours.toLong()) + TimeUnit.MINUTES.toSeconds(minutes.toLong())
        // A stop at or before the stored start means the window crosses midnight, so one day is
        // added: with a 22:00 start (79200), 7:30 becomes 27000 + 86400 = 113400.
        if (startTimeInSeconds <= userAlertSettings.alertSchedule.startTime) {
            userAlertSettings.alertSchedule.stopTime = startTimeInSeconds + TimeUnit.DAYS.toSeconds(1)
        } else {
            userAlertSettings.alertSchedule.stopTime = startTimeInSeconds
        }
        model.userAlertsRepository.setUserAlertSettings(userAlertSettings)
    }
}
