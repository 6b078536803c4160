/*
 * Handles back navigation in the sensor insertion onboarding step. It always moves onboarding
 * progress back first, then runs the finish callback if the step was built as finished, or
 * otherwise sends a BACK event to the insertion view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class SensorInsertionBackAction(
    private val progress: OnboardingProgressViewModel,
    private val isFinished: Boolean,
    private val onFinish: () -> Unit,
    private val model: SensorInsertionViewModel
) : () -> Unit {

    override fun invoke() {
        progress.prev()
        if (isFinished) {
            onFinish()
        } else {
            model.onEvent(EventType2.BACK)
        }
    }
}
