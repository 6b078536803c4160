package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertProfileActionDirections
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** The falling fast alert screen's ways to its level picker and to the alert's sound/vibrate setting. */
object AlertSettingsDirections {

    /** The falling fast threshold (level) picker of the profile. */
    @JvmStatic
    fun actionGlobalFallingFastLevelPickerDialog(alertProfileType: AlertProfileType): NavDirections =
        AlertProfileActionDirections(ResourceProvider.actionFromFallingFastSettingsToThresholdPicker, alertProfileType)

    /** The sound/vibrate setting of one alert of the profile. */
    @JvmStatic
    fun actionGlobalAlertSoundPickerDialog(alertProfileType: AlertProfileType, alertType: AlertTypes): NavDirections =
        AlertSettingsDirections3(alertProfileType, alertType)
}
