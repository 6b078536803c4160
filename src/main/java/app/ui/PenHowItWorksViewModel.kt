/*
 * Subclass of the pen onboarding how-it-works view model that overrides only the back-click
 * handler, which receives the NavController.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensOnboardingPelbeRaHowItWorksViewModel

class PenHowItWorksViewModel : IG7PensOnboardingPelbeRaHowItWorksViewModel() {
    override fun onBackClicked(navController: NavController) {
        throw NotImplementedError("")
    }
}
