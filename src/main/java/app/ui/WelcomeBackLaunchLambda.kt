/*
 * Starts collecting auth status for the welcome-back view model inside that model's own scope, so
 * the work is cancelled when the model is cleared and invoke returns without waiting.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome.WelcomeBackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WelcomeBackLaunchLambda(
    private val model: WelcomeBackViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.viewModelScope.launch {
            AuthStatusCollector4(model).collectAuthStatus()
        }
    }
}
