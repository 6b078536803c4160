/*
 * Handles taps on the falling-fast alert switch by logging the switch's current checked state
 * through the fragment's view model.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsDetailFragment

class FallingFastSwitchClickListener(val fragment: FallingFastAlertSettingsDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val isChecked = fragment.binding.alertSwitch.isChecked
        viewModel.logAlertSwitch(view, isChecked)
    }
}
