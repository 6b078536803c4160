/*
 * No-argument callback that asks the pair-sensor view model to refresh its states each time it
 * runs.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.pairsensor.PairSensorViewModel

class PairSensorRefreshLambda(
    private val viewModel: PairSensorViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshStates()
    }

}
