package app.ui

import com.fendaria.phoenix.ui.screens.settings.TargetRangeSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for target-range-enabled values.
 *
 * On each emitted value it stores the flag in the view model, reads the graph height from the
 * view model's repository and posts the matching target range image.
 *
 * @param viewModel  The [TargetRangeSettingsViewModel] to update.
 */
class TargetRangeEnabledCollector(
    private val viewModel: TargetRangeSettingsViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel._targetRangeEnabled = value
        val graphHeight = viewModel.repository.getGraphHeight().toDouble()
        viewModel._targetRangeImage.postValue(
            viewModel.resourceProvider.getTargetRangeImage(
                viewModel.targetRangeEnabled,
                graphHeight
            )
        )
    }
}
