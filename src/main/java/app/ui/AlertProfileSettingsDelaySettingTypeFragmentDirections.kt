package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType

/** The high alert screen's ways to its delay settings: the repeat delay and the alert timing. */
object AlertProfileSettingsDelaySettingTypeFragmentDirections {

    /** The delay setting of the profile's alert (the high alert's repeat by default). */
    @JvmStatic
    fun alertDelay(
        alertProfileType: AlertProfileType,
        delaySettingType: DelaySettingType = DelaySettingType.HIGH_ALERT_REPEAT,
    ): NavDirections = AlertDelayDirections2(alertProfileType, delaySettingType)

    /** The timing (delay before the first alert) of the profile's alert (the high alert by default). */
    @JvmStatic
    fun dynamicPredictiveDetails(
        alertProfileType: AlertProfileType,
        delaySettingType: DelaySettingType = DelaySettingType.HIGH_ALERT,
    ): NavDirections = AlertSettingsDirections8(alertProfileType, delaySettingType)
}
