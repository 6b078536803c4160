/*
 * Adapts the onboarding alerts fragment and a view into an Int callback that passes each value to
 * navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionPart2Fragment

internal class OnboardingAlertsNavLambda(
    private val fragment: OnboardingAlertsTextVersionPart2Fragment,
    private val view: View,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.navigateTo(view, p1)
    }
}
