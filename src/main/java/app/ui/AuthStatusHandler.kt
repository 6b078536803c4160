/*
 * Reacts to authentication status changes. An authenticated status starts GCS settings setup in
 * the background and updates the consent flag. A re-login request shows the legal screen.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthStatusHandler(
    private val viewModel: AcmScreenModel
) : (AuthStatus) -> Unit {
    override fun invoke(status: AuthStatus) {
        if (status is AuthStatus.Authenticated) {
            // Runs on Dispatchers.IO in appScope, so invoke returns at once and showDataConsent
            // may be set before setup finishes.
            viewModel.appScope.launch(
                context = Dispatchers.IO,
                block = InitializeGcsSettingsLambda(viewModel, status)
            )
            viewModel.showDataConsent = status.authenticatedState.isConsentRequired
        }
        if (status is AuthStatus.AuthenticationRequired) {
            viewModel.showACMReloginLegal()
        }
    }
}
