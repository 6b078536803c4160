package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.onboarding.express.welcome.WelcomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Puts the signed-in user's given name and the current pairing code into the welcome UI state.
class AuthStateCollector(val viewModel: WelcomeViewModel) : FlowCollector<AuthStatus> {
    override suspend fun emit(authStatus: AuthStatus) {
        val authStatus = (authStatus as AuthStatus.Authenticated)
        viewModel._uiState.update { currentState ->
            currentState.copy(
                authStatus.authenticatedState.accountDetails.givenName ?: "",
                viewModel.coreSdkEventSender.getPairingCode()
            )
        }
    }
}
