/*
 * Wraps a fragment and a view as a function of a step number, so each call forwards the step to
 * the fragment's navigateTo with that view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionPart3Fragment

class NavigateToStepAction(
    @JvmField val fragment: OnboardingTreatmentDecisionsTextVersionPart3Fragment,
    @JvmField val view: View
) : (Int) -> Unit {

    override fun invoke(step: Int) {
        fragment.navigateTo(view, step)
    }
}
