package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.optimaldose.OptimalDoseFragment

/**
 * Action representing navigation for clicking the Next button on the Optimal Dose screen.
 * Tracks analytics event and moves to the dosing and logging screen.
 *
 * @property fragment Optimal dose fragment whose view model handles the action.
 */
internal class OptimalDoseNextAction(
    private val fragment: OptimalDoseFragment,
) : (() -> Unit) {
    override fun invoke() {
        with(fragment.viewModel) {
            bulkDataLogger.buttonPress(BulkDataScreen.BtoOnboardingOptimalDoseScreen, BulkDataButton.Next)
            navigateTo(
                BtoResourceProvider
                    .actionFromBtoOnboardingOptimalDosingScreenToDosingAndLogging,
            )
        }
    }
}
