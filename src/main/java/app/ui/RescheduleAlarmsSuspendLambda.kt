/*
 * Reloads the stored alert settings for the SECONDARY profile through the manager's repository,
 * then has the same manager cancel its existing alarms and schedule new ones from those settings.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager

class RescheduleAlarmsSuspendLambda(val alertProfileScheduleAlarmManager: AlertProfileScheduleAlarmManager) {
    suspend operator fun invoke() {
        val repository: UserAlertsRepository = this.alertProfileScheduleAlarmManager.userAlertsRepository
        val profileType = AlertProfileType.SECONDARY
        // Read first so the new alarms are built from the current stored values.
        val result = repository.readUserAlertSettingsByProfileType(profileType)
        this.alertProfileScheduleAlarmManager.cancelExistingAndTriggerNewAlarms(result, false)
    }
}
