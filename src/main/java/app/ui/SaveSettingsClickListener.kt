/*
 * Handles the save button on the brief sensor issue delay screen. It logs the press, marks saving
 * as in progress, then launches the save-or-alert coroutine on the view model.
 */
package app.ui

import android.view.View
import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayFragment

class SaveSettingsClickListener(
    private val fragment: BriefSensorIssueDelayFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.bulkDataLogger.buttonPress(ScreenName.ForMoreThan, ButtonAction.Save)
        val viewModel = fragment.viewModel
        viewModel.bulkDataLogger.buttonPress(ScreenName.ForMoreThan, ButtonAction.Save)
        // postValue queues the update for the main thread, so observers see it later, not at once.
        viewModel._saveSettingsInProgress.postValue(true)
        viewModel.launchCoroutine(
            block = DoSaveOrAlert(viewModel, null)
        )
    }
}
