package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

class ActivationCodeSubmitAction(
    val fragment: BtoOnboardingActivationCodeFragment
) : () -> Unit {
    /**
     * Function invoke operator that executes the basaltherapyoptimization onboarding activation code fragment action.
     * Delegates to the fragment's viewModel onSubmitClicked method with the fragment's NavController.
     */
    override fun invoke() {
        fragment.viewModel.onSubmitClicked(fragment.findNavController())
    }
}
