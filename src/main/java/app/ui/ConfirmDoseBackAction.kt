/*
 * Handles the back action on the dose-confirmation screen by logging the back button press through
 * the fragment's view model, then navigating up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.confirmdose.ConfirmDoseFragment

class ConfirmDoseBackAction(private val fragment: ConfirmDoseFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.bulkDataLogger.buttonPress(ScreenName.BtoOnboardingDoseConfirmScreen, ButtonAction.Back)
        viewModel.navigateUp()
    }
}
