/*
 * Logs a Confirm button press for the dose-confirmation onboarding screen, then navigates to the
 * daily requirement screen through the fragment's view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.confirmdose.ConfirmDoseFragment

class ConfirmDoseClickAction(val fragment: ConfirmDoseFragment) : () -> Unit {
    override fun invoke() {
        // The view model is read from the fragment on each tap rather than stored at construction.
        val viewModel = fragment.viewModel

        viewModel.bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingDoseConfirmScreen,
            ButtonName.Confirm
        )

        viewModel.navigateTo(
            BtoResourceProvider.actionFromBtoOnboardingDoseConfirmScreenToDailyRequirementScreen
        )
    }
}
