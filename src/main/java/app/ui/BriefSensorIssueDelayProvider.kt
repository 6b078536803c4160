/*
 * Wraps the brief sensor issue alert delay, read from alert settings, in a LiveData as display
 * text, formatted by the view model's resource provider.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel

class BriefSensorIssueDelayProvider(private final val model: BriefSensorIssueSettingsViewModel) : Function1<AlertSettingsPersistence, MutableLiveData<String>> {
    private fun mapDelayToLiveData(persistence: AlertSettingsPersistence): MutableLiveData<String> {
        val data: MutableLiveData<String> = MutableLiveData();
        // Each call builds a new LiveData that already holds the formatted delay, so observers get
        // it at once; later changes to the settings are not pushed into it.
        data.setValue(model.resourceProvider.getAlertTime(persistence.briefSensorIssueAlertSetting.delayMinutes));
        return data;
    }

    override fun invoke(p1: AlertSettingsPersistence): MutableLiveData<String> {
        return mapDelayToLiveData(p1);
    }
}
