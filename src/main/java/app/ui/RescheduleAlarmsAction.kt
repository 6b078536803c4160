/*
 * Lets alert alarm rescheduling be called as a suspend function, handing the held alert settings
 * persistence to the screen model's schedule alarm manager.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class RescheduleAlarmsAction(
    private val model: AlertsSettingsScreenViewModel,
    private val persistence: AlertSettingsPersistence,
) {

    suspend operator fun invoke() {
        // Runs in the caller's coroutine, so an exception from the manager reaches the caller.
        model.alertProfileScheduleAlarmManager.cancelExistingAndTriggerNewAlarms(persistence, false)
    }
}
