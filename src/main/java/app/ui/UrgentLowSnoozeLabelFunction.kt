/*
 * Turns alert settings into the urgent-low snooze label text, wrapped in a new MutableLiveData on
 * each call.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel

class UrgentLowSnoozeLabelFunction(private val model: UrgentLowSoonSettingsViewModel) : Function1<AlertSettingsPersistence, MutableLiveData<String>> {

    override fun invoke(alertSettingsPersistence: AlertSettingsPersistence): MutableLiveData<String> {
        val resourceProvider = model.resourceProvider
        val urgentLowSoonSnoozeMinutes = alertSettingsPersistence.urgentLowSoonAlertSetting.snoozeMinutes
        val lowSnoozeMinutes = alertSettingsPersistence.lowAlertSetting.snoozeMinutes

        // The label shows the shorter of the two snooze durations
        val totalSnoozeMinutes = if (lowSnoozeMinutes < urgentLowSoonSnoozeMinutes) lowSnoozeMinutes else urgentLowSoonSnoozeMinutes

        // The resource provider formats the chosen minutes into the label string.
        return MutableLiveData(resourceProvider.getUrgentLowSnoozeMinutes(totalSnoozeMinutes))
    }
}
