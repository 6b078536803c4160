/*
 * Collects authenticated-status emissions and copies the account's given name into the view
 * model's user-name state.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome.WelcomeBackViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class GivenNameCollector(
    val viewModel: WelcomeBackViewModel,
) :
    FlowCollector<AuthStatus.Authenticated> {
    override suspend fun emit(authenticatedValue: AuthStatus.Authenticated) {
        // The previous value is ignored, and an absent given name is stored as an empty string, so
        // the state never holds null.
        viewModel._userNameStateHolder.update {
            authenticatedValue.authenticatedState.accountDetails.givenName ?: ""
        }
    }
}
