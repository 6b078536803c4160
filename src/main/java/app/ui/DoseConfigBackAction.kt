/*
 * Back action for the dose config fragment, used as a plain function value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigFragment

class DoseConfigBackAction(private val fragment: DoseConfigFragment): () -> Unit {
    override fun invoke() = with(fragment.viewModel) {
        bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingDoseConfigScreen,
            ButtonName.Back
        )
        // Runs after the button press is logged, so the press is recorded first.
        navigateUp()
    }
}
