/*
 * Builds navigation directions for the alert sound screens. The two fixed actions carry only an
 * action id and no arguments. settingsFor instead wraps a sound setting, a profile type and alert
 * types into an AlertSettingsDirections10.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

class AlertSoundNavigation {

    fun soundSettingsAction(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.ACTION_SOUND)

    fun alertsAction(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.ACTION_ALERTS)

    /**
     * types defaults to AlertTypes.NotSet, so callers with no particular alert type can leave it
     * out.
     */
    fun settingsFor(
        setting: AlertSoundSetting,
        type: AlertProfileType,
        types: AlertTypes = AlertTypes.NotSet
    ): NavDirections =
        AlertSettingsDirections10(setting, type, types)
}
