/*
 * Handles back on the dosing and logging onboarding screen. It logs a Back button press through
 * the fragment's view model, then navigates up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging.DosingAndLoggingFragment

class DosingBackAction(val fragment: DosingAndLoggingFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingDosindAndLoggingScreen,
            ButtonName.Back
        )
        viewModel.navigateUp()
    }
}
