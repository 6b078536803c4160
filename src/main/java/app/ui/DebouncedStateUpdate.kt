/*
 * Waits the view model's debounce interval, then updates its state through FlagCopyUpdater with
 * the enabled value.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import kotlinx.coroutines.delay

private class DebouncedStateUpdate(
    private val model: OverviewViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        // Cancelling the coroutine during this wait skips the update.
        delay(model.debounceInterval)
        model.updateState(FlagCopyUpdater(enabled = enabled))
    }
}
