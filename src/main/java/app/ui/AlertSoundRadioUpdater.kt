/*
 * Maps an alert-sound setting onto one of four radio buttons in the fragment's binding and checks
 * the matching one, so it can serve wherever an (AlertSoundSetting?) -> Unit callback is expected.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsFragment

/** Updates the checked radio button when the alert-sound setting changes. */
class AlertSoundRadioUpdater(@JvmField val fragment: AlertSoundVibrateSettingsFragment) : (AlertSoundSetting?) -> Unit {

    override fun invoke(alertSound: AlertSoundSetting?) {
        // A null setting or any setting without a branch leaves every button as it was; each
        // branch only sets isChecked to true and never unchecks the other three here.
        when (alertSound) {
            AlertSoundSetting.CHIME -> fragment.binding.radioOne.radioButton.isChecked = true
            AlertSoundSetting.SILENT -> fragment.binding.radioTwo.radioButton.isChecked = true
            AlertSoundSetting.DOUBLE_CHIME -> fragment.binding.radioThree.radioButton.isChecked = true
            AlertSoundSetting.RISE_AND_FALL -> fragment.binding.radioFour.radioButton.isChecked = true
            else -> {}
        }
    }
}
