/*
 * Copies the abbreviated-onboarding flow's enabled flag into the view model's express-onboarding
 * LiveData.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ExpressOnboardingLambda(
		private val model: ConnectionsScreenViewModel
) {

	suspend operator fun invoke() {
		// postValue delivers the flag asynchronously.
		model._isExpressOnboardingFlow.postValue(model.abbreviatedOnboardingChecker.onboardingFlow.value.enabled)
	}
}
