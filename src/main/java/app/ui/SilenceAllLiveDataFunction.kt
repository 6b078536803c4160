/*
 * Function from QuietModesSettings to LiveData<Boolean> that ignores its argument. Each call
 * converts the repository's silence-all flow into a new LiveData with asLiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsViewModel

internal class SilenceAllLiveDataFunction(
    private val viewModel: AlertSoundVibrateSettingsViewModel,
) : Function1<QuietModesSettings, LiveData<Boolean>> {
    override fun invoke(settings: QuietModesSettings): LiveData<Boolean> = viewModel.quietModesRepository
        .isSilenceAllActivated()
        .asLiveData()
}
