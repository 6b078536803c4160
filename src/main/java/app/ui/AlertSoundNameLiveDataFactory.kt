/*
 * Maps stored alert settings to live data holding the alert sound's display name, and the view
 * model's low-alert flag selects low or high throughout.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound

class AlertSoundNameLiveDataFactory(val viewModel: AlertSettingViewModel) : (AlertSettingsPersistence) -> Any? {
    override fun invoke(persistence: AlertSettingsPersistence): Any? {
        val alertType = if (viewModel.isLowAlert) AlertTypes.Low else AlertTypes.High
        val alertSetting = persistence.getAlertSetting(alertType)
        // The same flag picks the sound category that is passed with the stored sound id.
        return MutableLiveData(viewModel.resourceProvider.getD1PlusAlertSoundName(alertSetting.soundId, if (viewModel.isLowAlert) AlertSound.LOW else AlertSound.HIGH))
    }
}
