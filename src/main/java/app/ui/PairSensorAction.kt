/*
 * Wraps a callback so the pairing view model records the click before the callback runs.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.pairing.SensorPairViewModel

class PairSensorAction(val viewModel: SensorPairViewModel, val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        viewModel.onPairSensorClicked()
        function.invoke()
    }
}
