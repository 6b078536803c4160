/*
 * Guarded next-step callback: when the showing flag is true and the check passes, it advances the
 * model, runs onAdvance and passes the flag with false to setBooleanState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class NextStepIfValidAction(

    private val isValid: () -> Boolean,

    private val model: OnboardingProgressViewModel,

    private val onAdvance: () -> Unit,

    private val isShowing: MutableState<Boolean>,

    ) : () -> Unit {


    override fun invoke() {


        // The && short-circuits, so isValid is not called while the flag is false.
        if (isShowing.value && isValid.invoke()) {
            model.next()
            onAdvance.invoke()
            setBooleanState(isShowing, false)
        }
    }
}
