/*
 * Boolean callback that sends VIBRATE to the wrapped callback when given true and does nothing
 * when given false.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

class VibrateSettingHandler(
    private val callback: (AlertSoundSetting) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(vibrate: Boolean) {
        if (vibrate) {
            callback.invoke(AlertSoundSetting.VIBRATE)
        }
    }
}
