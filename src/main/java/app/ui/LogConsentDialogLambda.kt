/*
 * Logs the dialog screen with false and then fires the model's cancel-consent trigger, in that
 * order, whenever the suspend function runs.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentViewModel
import kotlinx.coroutines.CoroutineScope

@Dispatchable
class LogConsentDialogLambda(private val model: ShareOnboardingConsentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.model.logDialogScreen(false)
        this.model._cancelConsent.trigger()
    }
}
