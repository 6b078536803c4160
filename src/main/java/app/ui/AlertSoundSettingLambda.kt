/*
 * Callback that passes MATCH_PHONE_SETTING to the wrapped function when it receives true and
 * ignores false.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

class AlertSoundSettingLambda(private val function: (AlertSoundSetting) -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            function(AlertSoundSetting.MATCH_PHONE_SETTING)
        }
    }
}
