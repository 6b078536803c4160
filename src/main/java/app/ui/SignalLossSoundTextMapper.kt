/*
 * Maps alert settings to a new LiveData that holds the display text for the signal-loss alert's
 * sound setting.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel

// Transformed alert sound label
class SignalLossSoundTextMapper(
    private val viewModel: SignalLossSettingsViewModel,
) : (AlertSettingsPersistence) -> MutableLiveData<String?> {
    /**
     * The LiveData is seeded once, so later settings changes reach observers only through a new
     * call.
     */
    override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<String?> =
        MutableLiveData(
            viewModel.resourceProvider.getAlertSoundVibrateText(
                persistence.signalLossAlertSetting.soundSetting,
            ),
        )
}
