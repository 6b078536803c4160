/*
 * Turns the text-version fragment's navigateTo into a one-argument function, binding the view at
 * construction so callers pass only a destination id.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionFragment

class TextVersionNavigator(
    private val fragment: OnboardingTreatmentDecisionsTextVersionFragment,
    private val view: View
) : Function1<Int, Unit> {

    /**
     * The id is forwarded unchanged, and the same stored view is used for every navigation.
     */
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
