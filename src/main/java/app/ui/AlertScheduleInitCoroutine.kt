/*
 * Loads the secondary alert profile's settings into the view model. On the first enabling of the
 * schedule, it sets both the start and stop times to the current time of day. Then it launches the
 * save step through the view model.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel

import java.util.Calendar
import java.util.concurrent.TimeUnit

class AlertScheduleInitCoroutine(
    private val viewModel: AlertProfileScheduleViewModel
) {

    suspend fun run() {

        viewModel.initialAlertSettings = viewModel.userAlertsRepository
            .readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
        viewModel._isFirstTime = viewModel.userAlertsRepository.getAlertScheduleEnabledFirstTime()
        // The flag is compared with true, so a null value skips the time defaults.
        if (viewModel._isFirstTime == true) {
            val currTime = Calendar.getInstance()
            val currHour = currTime.get(Calendar.HOUR_OF_DAY)
            val currMinute = currTime.get(Calendar.MINUTE)
            viewModel.initialAlertSettings.apply {
                // Times are seconds since midnight, so at 14:30 this is 14*3600 + 30*60 = 52200,
                // and start gets the same value as stop.
                alertSchedule.stopTime = TimeUnit.HOURS.toSeconds(currHour.toLong()) +
                        TimeUnit.MINUTES.toSeconds(currMinute.toLong());
                alertSchedule.startTime = TimeUnit.HOURS.toSeconds(currHour.toLong()) +
                        TimeUnit.MINUTES.toSeconds(currMinute.toLong());
            }
        }
        viewModel.launchCoroutine(SaveAlertSettingsLambda2(viewModel))
    }
}
