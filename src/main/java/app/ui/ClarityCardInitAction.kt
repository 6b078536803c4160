/*
 * Copies any stored target range settings onto the shared calculation wrapper, then starts clarity
 * in the host fragment's view model; when no settings are stored, the wrapper keeps its current
 * values.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarity.ClarityCardHostFragment

class ClarityCardInitAction(private val fragment: ClarityCardHostFragment) {
    suspend operator fun invoke() {
        val targetRangeSettings = fragment.settingsService.getTargetRangeSettings()
        if (targetRangeSettings != null) {
            val wrapper = fragment.sharedCalculationWrapper
            (wrapper as SharedCalculationWrapperImpl).targetRangeSettings = targetRangeSettings
        }
        fragment.viewModel.initClarity()
    }
}
