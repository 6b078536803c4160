/*
 * Maps a Boolean toggle state onto the alerts settings screen by checking either the on or the off
 * radio button in the fragment's binding.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment

class AlertsSettingsToggleHandler2(private val fragment: AlertsSettingsScreenFragment) : (Boolean) ->
    Unit {
    override fun invoke(enabled: Boolean) {
        if(enabled) {
            fragment.binding.optionOn.radioButton.isChecked = true
        } else {
            fragment.binding.optionOff.radioButton.isChecked = true
        }
    }
}
