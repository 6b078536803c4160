/*
 * Forwards each checked-state change from a cell into the threshold fragment's view model as the
 * high alert enabled flag.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment

/**
 * A high alert switch listener2
 */
internal class HighAlertSwitchListener2(
    private val fragment: AlertSettingsThresholdFragment
) : CellSingleView.OnCheckedChangeListener {

    override fun onCheckedChanged(isChecked: Boolean) {
        fragment.viewModel.setHighAlertEnabled(isChecked)
    }
}
