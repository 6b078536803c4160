package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationFragment

/** Logs BTO actions to the bulk data logger. */
class BtoTerminationLogAction(
    @JvmField val fragment: BtoTerminationFragment,
) : (StabilityConstants2) -> Unit {
    override fun invoke(stabilityConstants: StabilityConstants2) {
        fragment.viewModel.bulkDataLogger.logAction(stabilityConstants)
    }
}
