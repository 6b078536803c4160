/*
 * Forwards an auth status to the consent view model. It passes the accept button and a flag
 * telling whether data sharing is permitted.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment
import kotlin.jvm.functions.Function1

class ShareConsentCallback(
    @JvmField val fragment: ShareOnboardingConsentFragment
) : Function1<AuthStatus, Unit> {
    override fun invoke(status: AuthStatus) {
        val isAuthenticated = status is AuthStatus.Authenticated
        ShareOnboardingConsentFragment.viewModelOf(fragment).onConsentReceived(
            fragment.binding.acceptButton,
            if (isAuthenticated) {
                (status as AuthStatus.Authenticated).authenticatedState.isDataSharePermitted
            } else {
                // Any status other than Authenticated is reported as sharing not permitted.
                false
            }
        )
    }
}
