/*
 * Turns alert settings into live data holding the urgent-low snooze text, which the view model's
 * resource provider formats from the stored snooze minutes.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsViewModel

class UrgentLowSnoozeLiveDataMapper(
    private val model: UrgentLowSettingsViewModel
) : (AlertSettingsPersistence) -> MutableLiveData<String> {
    override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<String> {
        val alarmSetting = persistence.urgentLowAlertSetting
        // Each call creates a new live data object that starts with this value.
        return MutableLiveData(
            model.resourceProvider.getUrgentLowSnoozeMinutes(alarmSetting.snoozeMinutes)
        )
    }
}
