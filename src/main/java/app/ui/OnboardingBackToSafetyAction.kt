/*
 * Handles back on the sensor-insertion step. It rewinds onboarding progress, then calls onBack
 * only if the sensor view model answers BackToSafetyInfo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class OnboardingBackToSafetyAction(
	private val progressViewModel: OnboardingProgressViewModel,
	private val sensorViewModel: SensorInsertionViewModel,
	private val onBack: () -> Unit
) : () -> Unit {

	override fun invoke() {
		// This runs before the event, so progress moves back whatever destination comes back.
		progressViewModel.prev()
		when (sensorViewModel.onEvent(Empty)) {
			SensorInsertionDestination.BackToSafetyInfo -> onBack()
			else -> {}
		}
	}
}
