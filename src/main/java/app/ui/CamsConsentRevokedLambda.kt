/*
 * Requests a token from the hub, then branches on the current auth status: when authenticated it
 * logs navigation and asks for the consent web activity, and when authentication is required it
 * flags that login is needed.
 */
package app.ui

import android.view.View
import androidx.navigation.NavController
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedDialogViewModel

suspend fun camsConsentRevokedLambda(
    model: CamsConsentRevokedDialogViewModel,
    view: View,
    navController: NavController
) {
    model.userKeyValueRepository
    model.hub.retrieveToken()
    when (model.hub.currentAuthStatus()) {
        is AuthStatus.Authenticated -> {
            model.logNavId(view, navController)
            // postValue can be called from this suspend context off the main thread, and observers
            // receive the value asynchronously.
            model._showConsentWebActivity.postValue(true)
        }
        is AuthStatus.AuthenticationRequired -> model._loginRequired.postValue(true)
    }
}
