/*
 * Routes the consent-required onboarding step: it retrieves the hub's token, reads the auth
 * status, and opens the welcome screen only when both data-share permissions are granted;
 * otherwise it shows the setup-cancelled message and dismisses.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel

class ConsentCheckAction constructor(
    private val model: BtoOnboardingConsentRequiredViewModel,
) {
    suspend operator fun invoke() {
        model.hub.retrieveToken()
        val authStatus: AuthStatus? = AuthStatusSource.getAuthStatus(model.userKeyValueRepository, model.hub).value

        // A null or non-authenticated status fails the is-check, and both share flags must also be
        // true.
        if (authStatus is AuthStatus.Authenticated && authStatus.authenticatedState.isDataSharePermitted && authStatus.authenticatedState.isClarityDataSharePermitted) {

            model.navigateTo(BtoResourceProvider.actionFromConsentRequiredToWelcomeScreen)
        } else {
            model.showSetupCancelledMessageAndDismiss()
        }
    }
}
