package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

/**
 * "Next" button action. If [isReady], advances the onboarding model and
 * calls [onReady]. Otherwise: if [onSkip] returns `true`, sets [dialogState];
 * otherwise sets [flagState].
 */
class OnboardingNextAction(
    val isReady: () -> Boolean,
    val model: OnboardingProgressViewModel,
    val onReady: () -> Unit,
    val onSkip: () -> Boolean,
    val flagState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when {
            isReady() -> {
                model.next()
                onReady()
            }
            onSkip() -> dialogState.value = true
            else -> flagState.value = true
        }
    }
}
