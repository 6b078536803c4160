/*
 * Forwards a toggle of the glucose tab switch cell to the fragment's view model as a coroutine.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsFragment
import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GlucoseTabSwitchListener(
    private val owner: GlucoseTabSettingsFragment
) : CellSingleView.OnCheckedChangeListener {
    override fun onCheckedChanged(checked: Boolean) {
        val viewModel: GlucoseTabSettingsViewModel = owner.viewModel
        // The update runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than with the fragment view, and the listener returns immediately.
        viewModel.viewModelScope.launch(
            block = SetInsulinSummaryEnabled(checked, viewModel, null) as (suspend CoroutineScope.() -> Unit)
        )
    }
}
