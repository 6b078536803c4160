/*
 * Forwards the clicked view to showFrequentlyAskedQuestionWebview on the receiver, which must be
 * an OnboardingSensorInsertionInstructionsViewModel, or the cast throws.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

class ShowFaqReference(
    private val receiver: Any?
) : (View) -> Unit {
    override fun invoke(view: View) {
        (receiver as OnboardingSensorInsertionInstructionsViewModel).showFrequentlyAskedQuestionWebview(view = view)
    }
}
