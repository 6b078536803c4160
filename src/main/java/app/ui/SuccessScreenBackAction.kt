/*
 * Handles the success screen's back action by logging a Back button press, then navigating up
 * through the screen's view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success.SuccessScreenFragment

class SuccessScreenBackAction(private val screen: SuccessScreenFragment) : () -> Unit {
    override fun invoke() {
        screen.viewModel.run {
            bulkDataLogger.buttonPress(ScreenName.BtoOnboardingSuccessScreen, ButtonAction.Back)
            navigateUp()
        }
    }
}
