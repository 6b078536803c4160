/*
 * Maps quiet-mode settings to a LiveData flag that tells whether vibrate is activated.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsViewModel

class VibrateActivatedMapper(
    private val viewModel: AlertSoundVibrateSettingsViewModel,
) : (QuietModesSettings) -> LiveData<Boolean> {
    /**
     * The settings argument is ignored. Each invocation converts the repository's
     * isVibrateActivated result into LiveData through asLiveData.
     */
    override fun invoke(it: QuietModesSettings): LiveData<Boolean> =
        viewModel.quietModesRepository.isVibrateActivated().asLiveData()
}
