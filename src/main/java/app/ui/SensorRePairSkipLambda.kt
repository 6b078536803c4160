/*
 * Suspending callback that first sets the view model's abbreviated-onboarding skip-pairing flag to
 * false. It then reports a Continue action on the sensor re-pair screen through bulk-data logging.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair.SensorRePairViewModel

class SensorRePairSkipLambda(private val viewModel: SensorRePairViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.abbreviatedOnboardingChecker.setSkipPairing(false)
        viewModel.onBulkDataLoggingAction(
            NavDestinationArgs(
                screenName = ScreenName.AbbreviatedOnboardingSensorRePairScreen,
                buttonAction = ButtonAction.Continue,
            )
        )
    }
}
