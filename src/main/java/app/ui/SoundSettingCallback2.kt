/*
 * Forwards a checked toggle to the callback as AlertSoundSetting.SOUND, while an unchecked toggle
 * calls nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

class SoundSettingCallback2(
    private val callback: (AlertSoundSetting) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        if (checked) {
            callback(AlertSoundSetting.SOUND)
        }
    }
}
