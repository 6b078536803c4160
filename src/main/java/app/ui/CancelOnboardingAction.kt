/*
 * Serves as a no-argument callback that passes the fragment's navigation controller to the view
 * model's cancel handler.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedFragment

class CancelOnboardingAction(
    private val fragment: BtoOnboardingGetStartedFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onCancelClicked(fragment.findNavController())
    }
}
