/*
 * Turns an action ID callback into navigation: each call asks the captured fragment to navigate
 * from the captured view with that ID.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsFragment

class TreatmentDecisionsNavigation(
    private val fragment: OnboardingTreatmentDecisionsFragment,
    private val view: View
) : Function1<Int, Unit> {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
