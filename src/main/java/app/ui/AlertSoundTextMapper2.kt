/*
 * Turns alert settings into observable text by reading the technical alert's sound setting and
 * asking the view model's resource provider for its display string.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel

/** Creates a [MutableLiveData] holding the sound/vibrate text of the technical alert setting. */
class AlertSoundTextMapper2(private val viewModel: TechnicalAlertSettingsViewModel) :
    Function1<AlertSettingsPersistence, MutableLiveData<String>> {

    /**
     * Each call builds a new LiveData, so observers of an earlier instance never see later values.
     */
    override fun invoke(alertSettings: AlertSettingsPersistence) =
        MutableLiveData(
            viewModel.resourceProvider.getAlertSoundVibrateText(
                alertSettings.technicalAlertSetting.soundSetting
            )
        )
}
