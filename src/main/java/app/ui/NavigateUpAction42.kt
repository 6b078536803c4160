/*
 * No-argument callback that tells the compatibility dialog fragment's view model to navigate up,
 * reading the view model when invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingCompatibilityDialogFragment

class NavigateUpAction42(private val fragment: BtoOnboardingCompatibilityDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateUp()
    }
}
