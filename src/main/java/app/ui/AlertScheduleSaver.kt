/*
 * Copies the weekday choices from the schedule view model into the stored alert settings of the
 * secondary profile and applies them. save loads that settings object from the repository,
 * overwrites the seven day flags and derives the scheduling switch from them. On first setup it
 * also moves an equal stop time forward. It then launches the database write, sets the
 * repository's first-time schedule flag to false, and hands the same object to the alarm manager.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel
import java.util.concurrent.TimeUnit

class AlertScheduleSaver(private val viewModel: AlertProfileScheduleViewModel) {
    suspend fun save() {
        val alertSettingPersistence =
            viewModel.userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType = AlertProfileType.SECONDARY)

        alertSettingPersistence.alertSchedule.apply {
            isMondayEnabled = viewModel.isMondayEnabled
            isTuesdayEnabled = viewModel.isTuesdayEnabled
            isWednesdayEnabled = viewModel.isWednesdayEnabled
            isThursdayEnabled = viewModel.isThursdayEnabled
            isFridayEnabled = viewModel.isFridayEnabled
            isSaturdayEnabled = viewModel.isSaturdayEnabled
            isSundayEnabled = viewModel.isSundayEnabled
        }

        // Scheduling counts as enabled when at least one day is on, so turning all seven days off
        // disables it.
        alertSettingPersistence.isSchedulingEnabled = viewModel.isMondayEnabled ||
            viewModel.isTuesdayEnabled ||
            viewModel.isWednesdayEnabled ||
            viewModel.isThursdayEnabled ||
            viewModel.isFridayEnabled ||
            viewModel.isSaturdayEnabled ||
            viewModel.isSundayEnabled

        // On first setup a schedule whose start and stop times coincide is stretched to a full day
        if (viewModel._isFirstTime) {
            if (alertSettingPersistence.alertSchedule.stopTime == alertSettingPersistence.alertSchedule.startTime) {
                // One day in seconds (86400) is added, so a start and stop both at 28800 leave the
                // stop at 115200.
                alertSettingPersistence.alertSchedule.stopTime =
                    alertSettingPersistence.alertSchedule.stopTime + TimeUnit.DAYS.toSeconds(1)
            }
        }

        viewModel.launchCoroutine { viewModel.saveUserAlertSettingPersistenceToDatabase(alertSettingPersistence) }
        viewModel.userAlertsRepository.setAlertScheduleEnabledForFirstTime(isEnabled = false)
        viewModel.alertScheduleAlarmManager.cancelExistingAndTriggerNewAlarms(alertSettingPersistence, false)
    }
}
