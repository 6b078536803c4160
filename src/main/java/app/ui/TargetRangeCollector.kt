package app.ui

import com.fendaria.phoenix.ui.screens.settings.TargetRangeSettingsViewModel

/**
 * Collects the target range enabled flow from the view model's repository.
 */
suspend fun collectTargetRangeEnabled(viewModel: TargetRangeSettingsViewModel) {
    viewModel.repository.targetRangeEnabledAsFlow.collect(
        TargetRangeEnabledCollector(viewModel)
    )
}
