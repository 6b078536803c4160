/*
 * Callback that sets the fragment binding's sideSingle toggle to the checked state it receives.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment

class AlertSettingsToggleLambda(private val fragment: AlertSettingsThresholdFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.binding.sideSingle.setToggleChecked(p1)
    }
}
