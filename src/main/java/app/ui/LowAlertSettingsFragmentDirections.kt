package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType

/** The low alert screen's ways to its repeat delay setting and to the recommended alert settings. */
object LowAlertSettingsFragmentDirections {

    /** The delay setting of the profile's alert (the low alert's repeat by default). */
    @JvmStatic
    fun alertProfileDelay(
        alertProfileType: AlertProfileType,
        delaySettingType: DelaySettingType = DelaySettingType.LOW_ALERT_REPEAT,
    ): NavDirections = AlertDelayDirections(alertProfileType, delaySettingType)

    /** The recommended alert settings, for the flags of the alerts that are off (RecommendedSettingsChecker). */
    @JvmStatic
    fun recommendedAlertSettings(recommendedAlerts: Int): NavDirections = IntArgNavDirections(recommendedAlerts)
}
