/*
 * Forwards each Quick Glance switch change from the settings cell to the fragment's view model,
 * passing the new checked state.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

class QuickGlanceCheckListener(private val fragment: SettingsScreenFragment) :
    CellSingleView.OnCheckedChangeListener {
    override fun onCheckedChanged(checked: Boolean) {
        fragment.viewModel.onClickQuickGlance(checked)
    }
}
