/*
 * No-argument callback that advances the onboarding progress view model and then runs the given
 * completion action.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class AdvanceProgressAction(

    private val viewModel: OnboardingProgressViewModel,

    private val onDone: () -> Unit,

    ) : () -> Unit {


    override fun invoke() {

        this.viewModel.next()
        this.onDone.invoke()
    }
}
