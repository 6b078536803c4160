/*
 * Forwards a navigation action id to the onboarding alerts fragment's navigateTo, together with
 * the captured view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsFragment

class OnboardingAlertsNavigation(val fragment: OnboardingAlertsFragment, val view: View) :
        Function1<Int, Unit> {
    public override fun invoke(actionId: Int): Unit {
        this.fragment.navigateTo(this.view, actionId)
    }
}
