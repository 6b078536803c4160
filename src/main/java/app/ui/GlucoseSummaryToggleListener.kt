/*
 * Handles the glucose summary switch on the glucose tab settings screen. When the checked state
 * differs from the view model's LiveData value, it posts the new value, launches the update
 * coroutine and records a UI control press.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsFragment
import app.ui.ButtonName
import app.ui.GlucoseSummaryEnabledUpdate
import app.ui.ScreenName
import kotlinx.coroutines.CoroutineScope

class GlucoseSummaryToggleListener(private val fragment: GlucoseTabSettingsFragment) :
    CellSingleView.OnCheckedChangeListener {
    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(isChecked: Boolean) {
        val viewModel = fragment.viewModel
        // Callbacks that carry the value already held are ignored, so they produce no duplicate
        // update or log entry.
        if (viewModel.glucoseSummaryEnabledLiveData.value != isChecked) {
            viewModel.glucoseSummaryEnabledLiveData.postValue(isChecked)
            // The cast lets the GlucoseSummaryEnabledUpdate instance be passed to launchCoroutine
            // as the coroutine block.
            viewModel.launchCoroutine(
                GlucoseSummaryEnabledUpdate(viewModel, isChecked, null) as suspend CoroutineScope.() -> Unit
            )
            viewModel.bulkDataLogger.uiControlPress(
                ButtonName.ClarityDidChange,
                ScreenName.GlucoseTabSettings,
                viewModel.glucoseSummaryEnabledLiveData.value.toString()
            )
        }
    }
}
