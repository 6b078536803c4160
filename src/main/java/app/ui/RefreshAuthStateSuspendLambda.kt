/*
 * Refreshes the Clarity clinic screen after syncing auth state. It reads the hub token and
 * resolves the auth status, then either flags the dialog for dismissal or writes a new token into
 * the screen state. Dismissal happens when the status is not Authenticated or when Clarity data
 * sharing is not permitted.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshAuthStateSuspendLambda(
    val model: ClarityClinicScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = model
        val repository = viewModel.userKeyValueRepository
        val hub = viewModel.hub

        syncAuthState(repository, hub)

        val popUserToken = hub.retrieveToken()
        // A null token becomes empty, and an empty token leaves the screen state untouched.
        val currentToken = popUserToken ?: ""
        val safeToken = currentToken

        val dataSharing = resolveAuthStatus(repository, hub)
        val dataSharingMode = dataSharing

        // Without Clarity data sharing permission the dialog is dismissed
        if (dataSharingMode is AuthStatus.Authenticated) {
            val dataShare = dataSharingMode
            val isSharing = dataShare.authenticatedState.isClarityDataSharePermitted
            if (!isSharing) {
                viewModel._dismissDialogState.value = true
                return
            }
        } else {
            viewModel._dismissDialogState.value = true
            return
        }

        val currentState = viewModel.screenState
        val existingToken = currentState.text

        // tokenMatch is true only for an empty token, so shouldUpdate means a token is present.
        val tokenMatch = !safeToken.isNotEmpty()
        val shouldUpdate = !tokenMatch
        if (shouldUpdate) {
            val sameToken = existingToken == safeToken
            val shouldLaunch = !sameToken
            if (shouldLaunch) {
                val normalized = safeToken
                val lastState = viewModel.screenState
                // Copies the state with kind DefaultToken only when the token differs from the
                // text already shown; an equal token changes nothing.
                viewModel.screenState = lastState.copy(
                    kind = DefaultToken,
                    text = normalized,
                )
                return
            }
        }
    }
}
