/*
 * Forwards each change of the low-alert switch cell straight to the threshold fragment's view
 * model, enabling or disabling the low alert.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment

class LowAlertToggleListener(
    val fragment: AlertSettingsThresholdFragment
) : CellSingleView.OnCheckedChangeListener {

    override fun onCheckedChanged(isChecked: Boolean) {
        fragment.viewModel
            .setLowAlertEnabled(isChecked)
    }
}
