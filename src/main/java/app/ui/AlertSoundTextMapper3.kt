/*
 * Wraps the sound-and-vibrate text for a persistence's technical alert setting in LiveData, using
 * the view model's resource provider.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class AlertSoundTextMapper3(private val model: AlertsSettingsScreenViewModel) : (AlertSettingsPersistence) -> MutableLiveData<String> {
    /**
     * Each call builds a new MutableLiveData, so an earlier result never receives later changes.
     */
    override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<String> = MutableLiveData(model.resourceProvider.getAlertSoundVibrateText(persistence.technicalAlertSetting.soundSetting))
}
