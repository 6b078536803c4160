/*
 * Waits half a second, then stores the resource provider's graph height for the enabled flag
 * through the view model's repository.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GraphHeightSettingsViewModel
import kotlinx.coroutines.delay

class SaveGraphHeightLambda(
    private val viewModel: GraphHeightSettingsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // Cancelling the coroutine during this delay skips the save.
        delay(500L)
        viewModel.glucoseKeyValueRepository.updateGraphHeight(
            viewModel.resourceProvider.getGraphHeight(enabled)
        )
    }

}
