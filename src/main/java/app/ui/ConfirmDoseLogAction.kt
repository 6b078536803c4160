/*
 * Callback that passes each StabilityConstants2 value it receives to the bulk data logger of the
 * fragment's view model, read afresh per call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.confirmdose.ConfirmDoseFragment

class ConfirmDoseLogAction(
    private val fragment: ConfirmDoseFragment
) : (StabilityConstants2) -> Unit {
    override fun invoke(it: StabilityConstants2) {
        val viewModel = fragment.viewModel
        viewModel.bulkDataLogger.updateBulkDataLogger(it)
    }
}
