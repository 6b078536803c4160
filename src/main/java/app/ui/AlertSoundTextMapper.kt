/*
 * Wraps the sound/vibrate text for one alert in a new LiveData. The view model's isLowAlert flag
 * picks the low or the high alert setting from the persistence.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence

internal class AlertSoundTextMapper(
  private val viewModel: AlertSettingViewModel,
) : (AlertSettingsPersistence) -> MutableLiveData<String?> {

  override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<String?> {
    // Each call builds a new MutableLiveData, so observers of an earlier result never see later
    // setting changes.
    return if (viewModel.isLowAlert) {
      MutableLiveData(
        viewModel.resourceProvider.getAlertSoundVibrateText(
          persistence.lowAlertSetting.soundSetting
        )
      )
    } else {
      MutableLiveData(
        viewModel.resourceProvider.getAlertSoundVibrateText(
          persistence.highAlertSetting.soundSetting
        )
      )
    }
  }
}
