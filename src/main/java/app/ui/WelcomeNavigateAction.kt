/*
 * Implements a no-argument callback that asks the welcome screen fragment's view model to navigate
 * to recommendations.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome.WelcomeScreenFragment

class WelcomeNavigateAction(val fragment: WelcomeScreenFragment) : () -> Unit  {
    override fun invoke() {
        // fragment.viewModel is read on each invocation, so whichever view model the fragment
        // holds at that moment is used.
        fragment.viewModel
            .navigateTo(BtoResourceProvider.actionFromBtoOnboardingWelcomeScreenToRecommendations)
    }
}
