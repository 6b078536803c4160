/*
 * One-shot back action that steps the onboarding progress view model back and then reports the
 * captured value. A shared state flag stops repeat handling.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class PrevStepAction2(
    private val model: OnboardingProgressViewModel,
    private val callback: (String) -> Unit,
    private val value: String,
    private val handledState: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        // Once any call sets the flag, later calls do nothing until the owner of handledState
        // resets it.
        if (!handledState.value) {
            handledState.value = true
            // The model moves back before the callback runs, so the callback sees the earlier
            // step.
            model.prev()
            callback(value)
        }
    }
}
