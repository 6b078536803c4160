/*
 * Turns alert settings persistence into the rising-level label text. It asks the view model for
 * the alert level, then wraps the resource provider's text in a LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsViewModel

class RisingFastLevelTextMapper(private val viewModel: RisingFastAlertSettingsViewModel) : (AlertSettingsPersistence) -> LiveData<String> {
  override fun invoke(persistence: AlertSettingsPersistence): LiveData<String> {
    val alertForPersistence = viewModel.getAlertLevel(persistence)
    // True is passed as the first argument to the resource provider, and the LiveData starts with
    // the text computed at call time.
    return MutableLiveData(viewModel.resourceProvider.getRisingFallingLevelText(true, alertForPersistence))
  }
}
