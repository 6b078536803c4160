/*
 * Reacts to the consent dialog's result: only a positive answer launches the consent-disappeared
 * action through the bulk data logger and then navigates up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment

internal class BtoConsentResultHandler(
    private val fragment: BtoOnboardingConsentRequiredDialogFragment,
) : (Boolean) -> Unit {
    override fun invoke(hasUserConsented: Boolean) {
        // A false result takes neither action here.
        if (hasUserConsented) {
            val viewModel = BtoOnboardingConsentRequiredDialogFragment.getConsentViewModel(fragment)

            viewModel.bulkDataLogger.launchCoroutine(
                ConsentDisappearedAction(viewModel)
            )
            viewModel.navigateUp()
        }
    }
}
