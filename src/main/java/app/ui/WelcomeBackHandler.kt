/*
 * On back from the welcome screen, logs a back-button press via the view model's logger, then
 * navigates up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome.WelcomeScreenFragment

class WelcomeBackHandler(private val fragment: WelcomeScreenFragment) : () -> Unit {
	override fun invoke() {
		val viewModel = fragment.getViewModel()
		viewModel.getBulkDataLogger().buttonPress(ScreenName.BtoOnboardingWelcomeScreen, ButtonName.Back)
		viewModel.navigateUp()
	}
}
