/*
 * Handles back on the daily requirements onboarding fragment by logging a Back button press and
 * then navigating up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment

internal class DailyRequirementsBackAction(private val fragment: DailyRequirementsFragment) : () -> Unit {
    override fun invoke() {
        // The view model is read on each call, not captured when the action is built.
        val viewModel = fragment.viewModel
        viewModel.bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingDailyRequirementsScreen,
            ButtonAction.Back
        )
        viewModel.navigateUp()
    }
}
