/*
 * Maps alert settings to a LiveData describing the urgent-low-soon alert's sound. The sound
 * setting from the given persistence object is formatted through the view model's resource
 * provider, and each call wraps the result in a new LiveData.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel

class UrgentLowSoonSoundLiveData(val viewModel: UrgentLowSoonSettingsViewModel) :
    Function1<AlertSettingsPersistence, MutableLiveData<String?>> {
    override fun invoke(p1: AlertSettingsPersistence): MutableLiveData<String?> {
        val alertSettings = p1
        return MutableLiveData<String?>(
            viewModel.resourceProvider.getAlertSoundVibrateText(
                alertSettings.urgentLowSoonAlertSetting.soundSetting,
            ),
        )
    }
}
