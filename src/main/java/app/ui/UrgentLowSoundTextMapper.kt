/*
 * Turns alert-settings persistence into live text describing the urgent low alert's sound or
 * vibrate setting, using the view model's resource provider.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsViewModel

class UrgentLowSoundTextMapper(val viewModel: UrgentLowSettingsViewModel) : (AlertSettingsPersistence) -> MutableLiveData<String> {
    override fun invoke(p1: AlertSettingsPersistence): MutableLiveData<String> {
        val urgentLowAlertSetting =
            p1.urgentLowAlertSetting
        // Each call returns a new MutableLiveData set once. This code never updates it when the
        // settings change.
        return MutableLiveData(viewModel.resourceProvider.getAlertSoundVibrateText(urgentLowAlertSetting.soundSetting))
    }
}
