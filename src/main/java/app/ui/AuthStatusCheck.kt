package app.ui

import android.view.View
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel

private suspend fun AuthStatusCheck(
    model: SettingsScreenViewModel,
    finish: View
) { // Retrieve the token before checking the auth status.
    model.hub.retrieveToken()
    // Get the current auth status
    when (val token = model.hub.currentAuthStatus()) {
        is AuthStatus.Authenticated -> {
            // Authenticated, launch consents
            model.logNavId(finish)
            model._launchDataConsentsScreen.trigger()
        }
        is AuthStatus.AuthenticationRequired -> model._loginRequired.postValue(true) // Must login
    }
}
