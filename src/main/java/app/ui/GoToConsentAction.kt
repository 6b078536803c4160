/*
 * A no-argument callback that opens the pens onboarding tagged GoToConsent.
 */
package app.ui

import androidx.navigation.NavController

class GoToConsentAction(
    val screen: G7ReviewConsentBase,
    val controller: NavController
) : Function0<Unit> {
    override fun invoke() {
        screen.goToG7PensOnboarding(controller, ButtonAction.GoToConsent)
    }
}
