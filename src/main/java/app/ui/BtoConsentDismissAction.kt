/*
 * Handles dismissal of the consent-required dialog by logging a dismiss button press, then
 * starting the consent screen setter in a coroutine.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment
import kotlinx.coroutines.launch

internal class BtoConsentDismissAction(
    private val fragment: BtoOnboardingConsentRequiredDialogFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel

        viewModel.bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingConsentRequiredDialog,
            ButtonName.Dismiss
        )

        // Running in viewModelScope ties this work to the view model, so it is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch(block = ConsentScreenSetter(viewModel))
    }
}
