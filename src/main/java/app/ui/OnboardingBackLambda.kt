/*
 * Handles back in onboarding. It always steps the progress model back first. Then it runs the
 * custom callback when hasCustomBack is true, or otherwise sends Back to the sensor insertion
 * model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class OnboardingBackLambda(
    private val progressModel: OnboardingProgressViewModel,
    private val hasCustomBack: Boolean,
    private val onBack: () -> Unit,
    private val sensorModel: SensorInsertionViewModel
) : () -> Unit {
    
    override fun invoke() {
        progressModel.prev()
        if (hasCustomBack) onBack()
        else sensorModel.onEvent(SensorInsertionEvent.Back)
    }
}
