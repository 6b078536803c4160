package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType

/** The low alert screen's ways to the alert's sound/vibrate setting and to its (D1+) sound setting. */
object LowGlucoseAlertSettingsDetailDirections {

    /** The sound/vibrate setting of the profile's alert (the low alert by default). */
    @JvmStatic
    fun actionEditCustomAlertsScreen(
        alertProfileType: AlertProfileType,
        alertType: AlertTypes = AlertTypes.Low,
        repeatOn: Boolean = true,
    ): NavDirections = AlertSettingsDirections14(alertProfileType, alertType, repeatOn)

    /** The sound setting of the profile's alert (the low alert by default). */
    @JvmStatic
    fun actionToSoundSetting(
        alertProfileType: AlertProfileType,
        soundSettingType: SoundSettingType = SoundSettingType.LOW_ALERT,
        repeatOn: Boolean = true,
    ): NavDirections = AlertSoundDirections4(alertProfileType, soundSettingType, repeatOn)
}
