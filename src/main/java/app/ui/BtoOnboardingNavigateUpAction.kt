/*
 * Function object that, when invoked, forwards a navigate-up request to the given fragment's view
 * model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedFragment

class BtoOnboardingNavigateUpAction(
    private val fragment: BtoOnboardingGetStartedFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.navigateUp()
    }
}
