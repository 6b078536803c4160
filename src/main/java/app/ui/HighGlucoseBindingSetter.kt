/*
 * One-argument callback that sets the checked state of the delay switch in the high glucose
 * settings fragment's binding.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailFragment

internal class HighGlucoseBindingSetter(private val fragment: HighGlucoseAlertSettingsDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(isDelayVisible: Boolean) {
        fragment.binding.delaySwitch.setChecked(isDelayVisible)
    }
}
