/*
 * Implements a no-argument callback that first advances the onboarding progress view model and
 * then runs the supplied callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class OnboardingNextAction2(val viewModel : OnboardingProgressViewModel,val callback : () -> Unit): () ->  Unit{
    override fun invoke() {
        viewModel.next()
        callback.invoke()
    }
}
