/*
 * Builds a new LiveData holding the display text for either the low or the high alert threshold,
 * chosen by the owner's isLowAlert flag and formatted by the owner's resource provider.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence

class AlertThresholdTextLambda(
    private val owner: AlertSettingViewModel
) : (AlertSettingsPersistence) -> MutableLiveData<String> {
    override fun invoke(settings: AlertSettingsPersistence): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        val resourceProvider = owner.resourceProvider
        val threshold: Mgdl = if (owner.isLowAlert) {
            // A missing threshold throws here instead of producing text.
            settings.lowAlertSetting.threshold!!
        } else {
            settings.highAlertSetting.threshold!!
        }
        data.postValue(resourceProvider.getEgvText(threshold))
        return data
    }
 }
