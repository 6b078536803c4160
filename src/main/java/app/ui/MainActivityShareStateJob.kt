/*
 * Reads a saved flag into the view model, then watches the app-intro share gate, the share state
 * and the toggle flow together, passing each combined value to a collector bound to the model.
 */
package app.ui

import androidx.lifecycle.asFlow

import com.fendaria.phoenix.ui.MainActivityViewModel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class MainActivityShareStateJob(
    private val model: MainActivityViewModel
) {
    suspend fun execute() {
        // String.toBoolean gives true only for "true" in any letter case, so any other text leaves
        // the flag false.
        model.restoreShareAfterGate =
            model.settingsService.getKeyValue("").toBoolean()

        // combine emits only after every source has emitted once, and collect suspends this call
        // while the flows stay active.
        combine(
            ShareGateFlow(model.isShareFunctionalityGatedByAppIntro.asFlow()).distinctUntilChanged(),
            model.shareFollowerTracker.getShareState().asFlow().distinctUntilChanged(),
            prepareToggle
        ).collect(ShareGateCollector<Pair<Boolean, ShareScreenState>>(model))
    }
}
