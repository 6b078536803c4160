/*
 * Maps an alert-settings store to a new MutableLiveData holding the sound setting for the view
 * model's current alert type.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsViewModel

class SoundSettingLiveDataMapper(private val viewModel: AlertSoundVibrateSettingsViewModel) : Function1<AlertSettingsPersistence, MutableLiveData<AlertSoundSetting>> {
    override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<AlertSoundSetting> {
        // The alert type is read on each call, and the LiveData is filled once here, so it only
        // changes when something later sets it.
        return MutableLiveData(persistence.getAlertSetting(viewModel.alertType).soundSetting)
    }
}
