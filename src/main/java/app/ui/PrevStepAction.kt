/*
 * Moves the onboarding model back one step and runs a callback, guarded by a shared Compose flag.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class PrevStepAction(
    private val model: OnboardingProgressViewModel,
    private val function: () -> Unit,
    private val prevHandled: MutableState<Boolean>
) : () -> Unit {
    // Steps back at most once; later invocations do nothing.
    override fun invoke() {
        if(!prevHandled.value) {
            model.prev()
            function()
            // Set only after both calls, so if either throws the flag stays false.
            prevHandled.value = true
        }
    }
}
