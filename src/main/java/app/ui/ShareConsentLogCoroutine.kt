/*
 * Suspend entry point that logs the dialog screen on the consent view model, passing false as its
 * flag.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentViewModel
import kotlinx.coroutines.CoroutineScope

class ShareConsentLogCoroutine(
    private val viewModel: ShareOnboardingConsentViewModel
){
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.logDialogScreen(false)
    }
}
