package app.ui

import androidx.compose.runtime.State
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

/**
 * A lambda function to handle the completion of onboarding steps.
 *
 * When the check on [completionState] passes, this action will call
 * the [complete] method on the [progressViewModel] and invoke the
 * [onSuccess] callback. Otherwise it will call the [onFailure]
 * callback instead.
 *
 * @property progressViewModel The view model responsible for managing
 * onboarding progress.
 * @property onSuccess Callback triggered when onboarding is complete.
 * @property onFailure Callback triggered when onboarding is not yet
 * complete.
 * @property completionState State checked to decide which callback runs.
 */
internal class OnboardingCompletionAction(
    private val progressViewModel: OnboardingProgressViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val completionState: State<*>
) : () -> Unit {
    override fun invoke() {
        if (ComposeStateUtilsKt.isComplete(completionState)) {
            progressViewModel.complete()
            onSuccess()
        } else {
            onFailure()
        }
    }
}
