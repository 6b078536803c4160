/*
 * Handles the settings account action: it refreshes the hub token, then checks the current auth
 * status and either opens the account web view or signals that login is needed.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal suspend fun settingsAccountLambda(viewModel: SettingsScreenViewModel) {
    // The token is retrieved first, so the status read next reflects that retrieval.
    viewModel.hub.retrieveToken()
    when (viewModel.hub.currentAuthStatus()) {
        is AuthStatus.Authenticated -> {
            val url = ""
            val webviewUrlTitle = viewModel.resourceProvider.getWebviewUrlTitle(url)
            viewModel.navigateTo(
                ResourceProvider.actionFromSettingsToAccount,
                WebViewNavArgs(
                    url,
                    webviewUrlTitle,
                    R.string.my_account
                )
            )
        }
        is AuthStatus.AuthenticationRequired -> {
            // postValue lets this suspend function flag the login requirement from a non-main
            // thread.
            viewModel._loginRequired.postValue(true)
        }
        else -> {
            // No operation
        }

    }
}
