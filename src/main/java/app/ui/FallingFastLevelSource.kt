/*
 * Turns alert settings persistence into LiveData holding the falling alert level text, built from
 * the model's alert level for that persistence.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsViewModel

class FallingFastLevelSource(val model: FallingFastAlertSettingsViewModel) :
    (AlertSettingsPersistence) -> LiveData<*> {
    override fun invoke(persistence: AlertSettingsPersistence): LiveData<*> {
        // The LiveData holds the text computed at this call. False is passed as the first argument
        // of getRisingFallingLevelText.
        return MutableLiveData(
            model.resourceProvider.getRisingFallingLevelText(
                false,
                model.getAlertLevel(persistence)
            )
        )
    }
}
