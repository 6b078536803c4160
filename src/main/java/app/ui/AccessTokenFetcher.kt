/*
 * Chooses an access token from the authentication status: when authenticated it uses the live
 * token, when authentication is required it uses the persisted token, and it falls back to
 * retrieveToken otherwise.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsViewModel

suspend fun fetchAccessToken(
    authStatus: AuthStatus, 
    viewModel: DataConsentsViewModel
): String? {
    when (authStatus) {
        is AuthStatus.Authenticated -> {
            val accessToken = authStatus.authenticatedState.accessToken
            // A null result from parseToken skips the early return, so execution continues past
            // the when to retrieveToken.
            val token = JwtClaims.parseToken(accessToken)
            if (token != null) return token
        }
        is AuthStatus.AuthenticationRequired -> {
            val persistedToken = viewModel.authManager.persistedAccessToken()
            val token = JwtClaims.parseToken(persistedToken)
            if (token != null) return token
        }
    }
    // No usable token was found, so request one from the token provider
    return viewModel.authManager.retrieveToken()
}
