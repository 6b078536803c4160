/*
 * Turns alert settings persistence into a LiveData that holds the sound name chosen for the view
 * model's alert type.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsViewModel

class AlertSoundNameLiveDataMapper(
    private val model: AlertSoundVibrateSettingsViewModel
) : (AlertSettingsPersistence) -> MutableLiveData<String> {
    override fun invoke(input: AlertSettingsPersistence): MutableLiveData<String> {
        val alertSetting = input.getAlertSetting(model.alertType)
        val selectedAlertIntensityName = model.resourceProvider
            .getSelectedAlertIntensityName(alertSetting.soundId)
        // A new LiveData is created on each call, and nothing shown here updates it later.
        return MutableLiveData(selectedAlertIntensityName)
    }
}
