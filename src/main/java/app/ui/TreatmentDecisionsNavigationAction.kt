/*
 * Turns a destination id callback into navigation: each call passes the id, with the stored view,
 * to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionPart2Fragment

class TreatmentDecisionsNavigationAction(
    private val fragment: OnboardingTreatmentDecisionsTextVersionPart2Fragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
