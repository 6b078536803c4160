/*
 * Pairs a fragment with a view so that each action id received navigates that fragment to it.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionFragment

class OnboardingAlertsNavigation2(
    val fragment: OnboardingAlertsTextVersionFragment,
    val view: View
) : Function1<Int, Unit> {
    override fun invoke(actionId: Int) = fragment.navigateTo(view, actionId)
}
