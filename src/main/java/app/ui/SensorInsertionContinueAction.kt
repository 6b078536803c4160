/*
 * On each call, advances the onboarding progress model first, then sends a Continue event to the
 * sensor insertion view model. It runs onPairSensor only when that event returns GoToPairSensor;
 * progress advances whatever the result.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class SensorInsertionContinueAction(
    private val progressModel: OnboardingProgressViewModel,
    private val sensorModel: SensorInsertionViewModel,
    private val onPairSensor: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        progressModel.next()
        when (sensorModel.onEvent(DefaultArgs.Event.Continue)) {
            PenType.GoToPairSensor -> onPairSensor()
            else -> {}
        }
    }
}
