/*
 * Wraps the display name of the brief sensor issue alert sound, looked up through the view model's
 * resource provider, in new LiveData for a given alert settings persistence.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel

internal class BriefSensorSoundLookup(private val viewModel: BriefSensorIssueSettingsViewModel) : (AlertSettingsPersistence) -> MutableLiveData<String> {
    /**
     * Each call creates a new LiveData, so an earlier result never receives later updates.
     */
    override operator fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<String> = MutableLiveData(viewModel.resourceProvider.getD1PlusAlertSoundName(persistence.briefSensorIssueAlertSetting.soundId, BriefSensorIssueSettingsViewModel.D1_PLUS_DEFAULT_SOUND))
}
