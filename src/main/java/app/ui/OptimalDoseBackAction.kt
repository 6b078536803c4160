/*
 * On invocation, records a Back button press for the optimal dose onboarding screen, then asks the
 * fragment's view model to navigate up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.optimaldose.OptimalDoseFragment

class OptimalDoseBackAction(private val fragment: OptimalDoseFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.apply {
            bulkDataLogger.buttonPress(ScreenName.BtoOnboardingOptimalDoseScreen, ButtonName.Back)
            navigateUp()
        }
    }
}
