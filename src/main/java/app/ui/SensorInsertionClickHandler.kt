/*
 * Click callback that advances onboarding progress, sends the go-to-pair event to the sensor
 * insertion view model, and may then run the supplied action.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

internal class SensorInsertionClickHandler(
    private val model: OnboardingProgressViewModel,
    private val sensorViewModel: SensorInsertionViewModel,
    private val function: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        // Progress moves forward before the event is handled, so it advances even when no pairing
        // follows.
        model.next()
        when (sensorViewModel.onEvent(DefaultArgs.goToPair)) {
            // The action runs only for the GoToPairSensor effect, and every other effect is
            // ignored.
            SensorInsertionEffect.GoToPairSensor -> function()
            else -> Unit
        }
    }
}
