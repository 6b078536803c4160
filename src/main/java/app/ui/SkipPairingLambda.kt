/*
 * Marks pairing as skipped on the view model's checker, then logs a Skip button action for the
 * sensor skip-pairing screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair.SensorRePairViewModel

internal class SkipPairingLambda(
    private val model: SensorRePairViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The flag is set before logging, so the logged action comes after the state change.
        model.abbreviatedOnboardingChecker.setSkipPairing(true)
        model.onBulkDataLoggingAction(
            NavDestinationArgs(
                ScreenName.AbbreviatedOnboardingSensorSkipPairingScreen,
                ButtonAction.Skip
            )
        )
    }
}
