package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType

/** The settings graph's global ways to an alert's sound/vibrate setting and to its (D1+) sound setting. */
object SettingsNavGraphDirections {

    /** The sound/vibrate setting of one alert of the profile (alert_settings_action). */
    @JvmStatic
    fun alertSettings(alertProfileType: AlertProfileType, alertType: AlertTypes): NavDirections =
        AlertSettingsDirections14(alertProfileType, alertType)

    /** The sound setting of one alert of the profile (the sound setting action). */
    @JvmStatic
    fun soundSettings(alertProfileType: AlertProfileType, soundSettingType: SoundSettingType): NavDirections =
        AlertSoundDirections5(alertProfileType, soundSettingType)
}
