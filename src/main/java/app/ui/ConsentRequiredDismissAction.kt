/*
 * Acts as the dismiss callback for the consent-required dialog: it hands a logging lambda to the
 * view model's bulk data logger, then navigates up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment

class ConsentRequiredDismissAction(
    private val fragment: BtoOnboardingConsentRequiredDialogFragment,
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        model.bulkDataLogger.launchCoroutine(ConsentRequiredDismissLogLambda(model, null))
        model.navigateUp()
    }
}
