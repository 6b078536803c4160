/*
 * Callback that forwards each StabilityConstants2 value to the fragment's bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigFragment

class DoseConfigLogAction(private val fragment: DoseConfigFragment) : (StabilityConstants2) -> Unit {
    override fun invoke(stability: StabilityConstants2) {
        // The viewModel is read on each call, not at construction.
        fragment.viewModel.bulkDataLogger.logAction(stability)
    }
}
