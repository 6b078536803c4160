/*
 * Turns alert settings persistence into a MutableLiveData holding a sound name, matching a
 * function from persistence to LiveData.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel

class AlertSoundLiveDataFactory(
    private val viewModel: TechnicalAlertSettingsViewModel,
) : Function1<AlertSettingsPersistence, MutableLiveData<*>> {

    override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<*> {
        // A new instance per call, looked up from the stored technical alert sound id plus the
        // D1-plus default.
        return MutableLiveData(
            viewModel.resourceProvider.getD1PlusAlertSoundName(
                persistence.technicalAlertSetting.soundId, TechnicalAlertSettingsViewModel.D1_PLUS_DEFAULT_SOUND
            )
        )
    }
}
