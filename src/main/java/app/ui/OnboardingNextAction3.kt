/*
 * Advances onboarding progress and then runs onComplete, but only when the flag is true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class OnboardingNextAction3(
    private val viewModel: OnboardingProgressViewModel,
    private val onComplete: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(ignorePairingInstructions: Boolean) {
        // A false flag does nothing: progress does not advance and onComplete is not called.
        if (ignorePairingInstructions) {
            viewModel.next()
            onComplete()
        }
    }
}
