/*
 * Continue action for the sensor insertion step. It advances onboarding progress, then sends
 * SensorInsertionContinueEvent to the view model. It calls onPair only when the event's result is
 * PenType.GoToPairSensor; any other result does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class SensorPairingStep(
    private val progress: OnboardingProgressViewModel,
    private val sensorModel: SensorInsertionViewModel,
    private val onPair: () -> Unit
) : () -> Unit {
    override fun invoke() {
        progress.next()
        when (sensorModel.onEvent(SensorInsertionContinueEvent)) {
            PenType.GoToPairSensor -> onPair()
            else -> {}
        }
    }
}
