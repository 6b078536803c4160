package app.ui

import android.content.Intent
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertScheduleAlarmReceiver

internal class ScheduleAlertsSuspend(private val receiver: AlertScheduleAlarmReceiver, private val intent: Intent?) {
    /**
     * Recompute the scheduled alert
     */
    suspend fun runScheduling() {
        val alertRepository: UserAlertsRepository = AlertScheduleAlarmReceiver.repositoryOf(receiver)

        // Fetch schedule from database
        val alertSchedule: AlertSettingsPersistence = alertRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)

        if (intent == null || !alertSchedule.isSchedulingEnabled) {
            // No intent or scheduling disabled, don't proceed.
            return
        }

        val isAlarmBeingTurnedOn: Boolean = intent.getBooleanExtra("", false)

        if (!isAlarmBeingTurnedOn) {
            // Event alarm being turned off
            // Set current alert schedule as PRIMARY and schedule its next alarm
            AlertScheduleAlarmReceiver.repositoryOf(receiver)
                .setSelectedAlertProfileType(AlertProfileType.PRIMARY)
            AlertScheduleAlarmReceiver.alarmManagerOf(receiver)
                .scheduleNextAlarm(alertSchedule, AlertProfileType.PRIMARY, false)
        }
        else {
            // Alarm being turned on
            // Set current alert schedule as SECONDARY and schedule its next alarm
            AlertScheduleAlarmReceiver.repositoryOf(receiver)
                .setSelectedAlertProfileType(AlertProfileType.SECONDARY)
            AlertScheduleAlarmReceiver.alarmManagerOf(receiver)
                .scheduleNextAlarm(alertSchedule, AlertProfileType.SECONDARY, false)
        }


        // Delete stored value from database.
        receiver.daoLazy.value.delete("")
        AlertScheduleAlarmReceiver.repositoryOf(receiver).sendUpdate()
    }

}
