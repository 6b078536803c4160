/*
 * Builds a LiveData holding the sound/vibrate text for the view model's current alert type,
 * reading that type's stored setting from persistence.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes

internal class AlertSoundTextLambda(
    val viewModel: AbstractAlertViewModel,
) : (AlertSettingsPersistence) -> MutableLiveData<String> {
    override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<String> {
        val alertType = viewModel.alertType
        // Only FallingFast and RisingFast read a stored setting; any other type falls back to
        // AlertSetting(false), whose soundSetting drives the text.
        val alertSetting = when (alertType) {
            AlertTypes.FallingFast -> persistence.fallingFastAlertSetting
            AlertTypes.RisingFast -> persistence.risingFastAlertSetting
            else -> AlertSetting(false)
        }
        // Each call makes a new MutableLiveData, so observers of an earlier result never see later
        // values.
        return MutableLiveData(viewModel.resourceProvider.getAlertSoundVibrateText(alertSetting.soundSetting))
    }
}
