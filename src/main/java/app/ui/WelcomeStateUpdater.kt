/*
 * Fetches a pairing code and writes it into the `second` field of the model's UI state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.welcome.WelcomeViewModel
import kotlinx.coroutines.flow.update

class WelcomeStateUpdater(private val model: WelcomeViewModel) {
    suspend fun update() {
        // The lambda can rerun if the state changes during the update, and each run calls
        // getPairingCode again.
        model._uiState.update { uiState ->
            uiState.copy(second = model.coreSdkEventSender.getPairingCode())
        }
    }
}
